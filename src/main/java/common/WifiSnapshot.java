/*
 * The connected Wi-Fi network as read at one time: BSSID, RSSI, SSID and the read time in ms.
 */
package common;

public class WifiSnapshot {

    private String bssid;
    private int rssi;
    private String ssid;
    private long time;

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
