/*
 * Tests value rules: field-wise equality, 31-based hash codes and data-class-style text for
 * UpdateInfo and TextSubstitution, InlineDensity packing into a long, and AesGcmKey's key-size
 * check and GCM parameters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import javax.crypto.spec.GCMParameterSpec;

import org.junit.Test;

public class ValueRulesTest {
    @Test
    public void updateInfoEqualityHashAndText() {
        UpdateInfo a = new UpdateInfo(2, "1.1", "http://h/a.apk", "notes");
        assertEquals(a, new UpdateInfo(2, "1.1", "http://h/a.apk", "notes"));
        assertNotEquals(a, new UpdateInfo(3, "1.1", "http://h/a.apk", "notes"));
        // The hash folds the fields in order with 31, starting from versionCode:
        // ((2*31+h1)*31+h2)*31+h3.
        assertEquals(((2 * 31 + "1.1".hashCode()) * 31 + "http://h/a.apk".hashCode()) * 31 + "notes".hashCode(), a.hashCode());
        assertEquals("UpdateInfo(versionCode=2, versionName=1.1, apkUrl=http://h/a.apk, releaseNotes=notes)", a.toString());
    }

    @Test
    public void textSubstitutionEqualityHashAndText() {
        TextSubstitution a = new TextSubstitution("a", "b");
        TextSubstitution b = new TextSubstitution("a", "b");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.isShowingSubstitution = true;
        assertNotEquals(a, b);
        // The last *31 has nothing added, because the null layoutCache counts as 0; the flag takes
        // part in both equality and the hash.
        assertEquals((("a".hashCode() * 31 + "b".hashCode()) * 31 + Boolean.hashCode(true)) * 31, b.hashCode());
        assertEquals("TextSubstitution(layoutCache=null, isShowingSubstitution=true)", b.toString());
    }

    @Test
    public void inlineDensityPacksAndDescribes() {
        long packed = InlineDensity.packInlineDensity(2.5f, -1.0f);
        // Density is stored as float bits in the high 32 bits of the long.
        assertEquals(2.5f, Float.intBitsToFloat((int) (packed >> 32)), 0f);
        assertEquals("InlineDensity(density=2.5, fontScale=-1.0)", InlineDensity.describeInlineDensity(packed));
        // UNSPECIFIED reads back as NaN for both fields.
        assertEquals("InlineDensity(density=NaN, fontScale=NaN)", InlineDensity.describeInlineDensity(InlineDensity.UNSPECIFIED));
    }

    @Test
    public void aesGcmKeySizesAndParameterSpec() {
        assertEquals(16, new AesGcmKey(new byte[16]).keySpec.getEncoded().length);
        assertEquals(32, new AesGcmKey(new byte[32]).keySpec.getEncoded().length);
        // Only 16- and 32-byte keys are accepted; a 24-byte key is rejected with its length in the
        // message.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new AesGcmKey(new byte[24]));
        assertTrue(e.getMessage().contains("24"));
        GCMParameterSpec spec = (GCMParameterSpec) AesGcmKey.createParameterSpec(new byte[12]);
        // Parameter specs use a 128-bit tag and the given 12-byte IV.
        assertEquals(128, spec.getTLen());
        assertEquals(12, spec.getIV().length);
    }
}
