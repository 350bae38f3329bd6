// Stand-in for Crashlytics' report binary-image entry.
package crashreport;

public class BinaryImage {
    public BinaryImage(Long baseAddress, Long size, String name, String uuid) {
    }
}
