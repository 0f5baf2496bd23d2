/*
 * Immutable description of an available update, holding version code, version name, download URL
 * and release notes, with value-based equality.
 */
package unnamed;

public final class UpdateInfo {
    public final int versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String releaseNotes;

    public UpdateInfo(int versionCode, String versionName, String apkUrl, String releaseNotes) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.releaseNotes = releaseNotes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateInfo)) {
            return false;
        } else {
            UpdateInfo info = (UpdateInfo) other;
            // Equality requires all four fields to match, with the strings compared through
            // Values.equalTo.
            if (this.versionCode != info.versionCode) {
                return false;
            } else if (!Values.equalTo(this.versionName, info.versionName)) {
                return false;
            } else if (!Values.equalTo(this.apkUrl, info.apkUrl)) {
                return false;
            } else {
                return Values.equalTo(this.releaseNotes, info.releaseNotes);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, giving ((code*31 + name)*31 +
        // url)*31 + notes. Every string field must be non-null or this throws.
        int hash = Integer.hashCode(this.versionCode);
        hash = (hash * 31 + this.versionName.hashCode()) * 31;
        hash = (hash + this.apkUrl.hashCode()) * 31;
        return hash + this.releaseNotes.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateInfo(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", apkUrl=" + this.apkUrl + ", releaseNotes=" + this.releaseNotes + ")";
    }
}
