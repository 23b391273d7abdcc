package com.daltadex.scf;

/**
 * The defaults let the core run without an override. An unknown key comes back as key + ": unknown
 * localized string", so "title" gives "title: unknown localized string". Connectivity reports
 * true, fedramp false and push update true. The key-store defaults store and delete nothing and
 * return a zero-length array, never null, so callers must treat an empty result as no key.
 */
public interface PlatformUtilsCallback {

    /**
     * Ask main app to browse to file specified
     * @os windows
     */
    default void onBrowseToFile(String localFilePath) {}

    /**
     * Ask main app to open a link in default browser (e.g. password recovery)
     * @os windows
     */
    default void onOpenLinkInDefaultBrowser(String stringUrl) {}

    /**
     * Get localized string for provided key. Localized strings can be embedded with {link}{/link} or {b}{/b} tags
     * @return Localized string
     */
    default String getLocalizedString(String key) { return key + ": unknown localized string"; }

    /**
     * @return returns if network is available, used to set proper values for shared state member isConnected
     */
    default boolean onIsNetworkConnectivityAvailable() { return true; }

    /**
     * Used to differentiate between cjson and fedramp long-duration tokens
     * @return returns if user (or device) belongs to a fedramp organization
     */
    default boolean onIsFedRamp() { return false; }

    /**
     * Update push notification registration token key.
     * @param oldToken Old token key
     * @param newToken New token key to register
     * @return true indicating success
     * @unused
     */
    default boolean onUpdatePushKey(String oldToken, String newToken) { return true; }

    /**
     * Get key value by its name in the key store.
     * @param keyName Name of the key to get value for
     * @return Value of encryption key as byte array
     * @secure
     */
    default byte[] onGetKey(String keyName) { return new byte[0]; }

    /**
     * Store key value and name in key store.
     * @param keyName Name of the key to save
     * @param value Value of encryption key as byte array
     * @secure
     */
    default void onStoreKey(String keyName, byte[] value) {}

    /**
     * Delete encryption key in key store.
     * @param keyName Name of the key to delete
     * @secure
     */
    default void onDeleteKey(String keyName) {}

    /**
     * Generate a new encryption key and store it.
     * @param keyName Name of the key to create and save
     * @param isPersistent True when encryption key should be used ot for locally persisted data, e.g. stored databases.
                           False when encryption key should be used ot for data send over the network interface. When true the Database
     *                     guid is appended to the key name before storing it.
     * @return New encryption key as byte array
     * @secure
     */
    default byte[] onCreateKey(String keyName, boolean isPersistent) { return new byte[0]; }

}
