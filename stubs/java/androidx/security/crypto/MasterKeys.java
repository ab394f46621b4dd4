// Stand-in for androidx.security.crypto.MasterKeys (AAR security-crypto): no keystore key is made.
package androidx.security.crypto;

/** Names the master key of encrypted preferences; here the alias is only a name. */
public final class MasterKeys {
    /** The AES-256-GCM key specification (only its name is kept). */
    public static final String AES256_GCM_SPEC = "AES256_GCM";
    private static final String MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    /** Returns the master key alias. */
    public static String getOrCreate(String keySpec) {
        return MASTER_KEY_ALIAS;
    }
}
