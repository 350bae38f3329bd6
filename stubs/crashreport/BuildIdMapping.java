// Stand-in for Crashlytics' report build-id mapping entry.
package crashreport;

public class BuildIdMapping {
    public BuildIdMapping(String arch, String libraryName, String buildId) {
    }
}
