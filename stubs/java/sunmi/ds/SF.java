// Stand-in for sunmi.ds.SF (Sunmi dual-screen DS SDK, not served): package names of the
// customer-display app. Nothing listens on them here.
package sunmi.ds;

public class SF {
    public static final String SUNMI_DSD_PACKNAME = "sunmi.ds.dsd";
    public static final String DSD_PACKNAME = SUNMI_DSD_PACKNAME;
}
