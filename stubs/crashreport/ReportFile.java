// Stand-in for Crashlytics' report file entry.
package crashreport;

public class ReportFile {
    public ReportFile(String filename, byte[] contents) {
    }
}
