#!/usr/bin/env python3
"""Build step of the app module: packages the app's and the libraries' resources with Debian's aapt.

Writes R.java for com.torvito.total, for each module package and for each library package (one aapt run,
so that all ids agree), the resource apk, and the test_config.properties that Robolectric reads.
The libraries' res/ are copied first with four rewrites that the API-29 aapt needs; androidx.core's styleable
ColorStateListItem names the API-31 attribute android:lStar, which this aapt doesn't know: it is dropped there, and
the R field that core's code reads for it names the index of the styleable's own lStar attribute."""
import os
import re
import shutil
import subprocess
import sys

root, aar_root, target = sys.argv[1], sys.argv[2], sys.argv[3]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MODULES = ["com.torvito.modulebase", "com.torvito.settle", "com.torvito.member", "com.torvito.order",
           "com.torvito.handover", "com.torvito.goods", "com.torvito.retail", "com.torvito.peripheral"]


def rewrite(path, rel):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    new = text
    if rel.startswith("values"):
        new = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]*")', r"<attr \1", new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
    if rel.startswith("layout"):
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(new)


lib_res, packages = [], []
libres_root = os.path.join(target, "libres")
shutil.rmtree(libres_root, ignore_errors=True)
for name in sorted(os.listdir(aar_root)):
    d = os.path.join(aar_root, name)
    manifest = os.path.join(d, "AndroidManifest.xml")
    if os.path.isfile(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
    res = os.path.join(d, "res")
    if os.path.isdir(res) and os.listdir(res):
        copy = os.path.join(libres_root, name)
        shutil.copytree(res, copy)
        for folder in os.listdir(copy):
            for f in os.listdir(os.path.join(copy, folder)):
                if f.endswith(".xml"):
                    rewrite(os.path.join(copy, folder, f), folder)
        lib_res.append(copy)

r_out = os.path.join(target, "generated-sources", "r")
shutil.rmtree(r_out, ignore_errors=True)
os.makedirs(r_out)
apk = os.path.join(target, "resources.apk")
assets = os.path.join(root, "src", "main", "assets")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-I", FRAMEWORK,
       "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"), "-J", r_out, "-F", apk,
       "--extra-packages", ":".join(MODULES + packages), "-S", os.path.join(root, "src", "main", "res")]
for res in lib_res:
    cmd += ["-S", res]
if os.path.isdir(assets):
    cmd += ["-A", assets]
subprocess.run(cmd, check=True)
for folder, _, files in os.walk(r_out):
    if "R.java" in files:
        path = os.path.join(folder, "R.java")
        with open(path, encoding="utf-8") as f:
            text = f.read()
        text = re.sub(r"(\n(\s*)public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)",
                      r"\1\n\2public static final int ColorStateListItem_android_lStar=\3;", text)
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)

props = os.path.join(target, "generated-test-resources", "com", "android", "tools")
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\n" % apk)
    f.write("android_merged_manifest=%s\n" % os.path.join(root, "src", "main", "AndroidManifest.xml"))
    f.write("android_merged_assets=%s\n" % assets)
    f.write("android_custom_package=com.torvito.total\n")
