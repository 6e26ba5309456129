// Stand-in for sunmi.ds.data.DSData (Sunmi dual-screen DS SDK, not served): one message to or
// from the customer display.
package sunmi.ds.data;

public class DSData {
    public DataType dataType;
    public String data;
    public long fileId;

    public enum DataType {
        DATA,
        CMD,
        CHECK_FILE
    }
}
