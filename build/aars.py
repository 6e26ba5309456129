#!/usr/bin/env python3
"""Build step of the libs module: unpacks every AAR dependency into target/aar/<name> (its res/ and manifest
are read by build/resources.py) and puts its classes (classes.jar and libs/*.jar) into the module's output
folder, so that the AARs' code is on the app's class paths as one jar."""
import io
import os
import shutil
import sys
import zipfile

aar_files, aar_root, out = sys.argv[1], sys.argv[2], sys.argv[3]
shutil.rmtree(aar_root, ignore_errors=True)
os.makedirs(out, exist_ok=True)


def add_classes(data):
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for entry in z.namelist():
            upper = entry.upper()
            if entry.endswith("/") or upper.startswith("META-INF/") and upper.endswith((".SF", ".RSA", ".DSA", "MANIFEST.MF")):
                continue
            target = os.path.join(out, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as dst:
                dst.write(z.read(entry))


for name in sorted(os.listdir(aar_files)):
    if not name.endswith(".aar"):
        continue
    d = os.path.join(aar_root, name[:-4])
    with zipfile.ZipFile(os.path.join(aar_files, name)) as z:
        z.extractall(d)
        for entry in z.namelist():
            if entry == "classes.jar" or entry.startswith("libs/") and entry.endswith(".jar"):
                add_classes(z.read(entry))
