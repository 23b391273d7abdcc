package com.daltadex.stubs;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stands in for the device's hardware-backed "AndroidKeyStore" provider (android.security.keystore): a
 * java.security.Provider of that name holding its entries in memory for the life of the host. It offers the
 * KeyStore the app opens (KeyStore.getInstance("AndroidKeyStore"), load(null), containsAlias, getKey,
 * getCertificate, deleteEntry) and the KeyGenerator that androidx.security's MasterKey and Tink ask it for
 * with a KeyGenParameterSpec (AES); the key is made by the JDK's own generator and kept under the spec's alias.
 * Installed once before the Application is created by {@link DeviceStandIns}.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** alias -> entry; shared by every KeyStore instance, as the device's keystore daemon is. */
    static final Map<String, Object> ENTRIES = new ConcurrentHashMap<>();
    static final Map<String, Date> CREATED = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "Host stand-in for the device keystore");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null));
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null));
    }

    /** Adds the provider unless one of that name is there already. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object entry = ENTRIES.get(alias);
            if (entry instanceof SecretKey) return (SecretKey) entry;
            if (entry instanceof KeyStore.PrivateKeyEntry) return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
            return null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Object entry = ENTRIES.get(alias);
            if (entry instanceof KeyStore.PrivateKeyEntry) return ((KeyStore.PrivateKeyEntry) entry).getCertificateChain();
            if (entry instanceof Certificate) return new Certificate[] {(Certificate) entry};
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = engineGetCertificateChain(alias);
            return chain == null || chain.length == 0 ? null : chain[0];
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return CREATED.get(alias);
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            if (key instanceof SecretKey) {
                put(alias, key);
            } else if (key instanceof PrivateKey && chain != null && chain.length > 0) {
                put(alias, new KeyStore.PrivateKeyEntry((PrivateKey) key, chain));
            } else {
                throw new KeyStoreException("Unsupported key entry for " + alias);
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Encoded key entries are not supported");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            put(alias, cert);
        }

        @Override
        public void engineDeleteEntry(String alias) {
            ENTRIES.remove(alias);
            CREATED.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(ENTRIES.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return ENTRIES.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return ENTRIES.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            Object entry = ENTRIES.get(alias);
            return entry instanceof SecretKey || entry instanceof KeyStore.PrivateKeyEntry;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return ENTRIES.get(alias) instanceof Certificate;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Object> e : ENTRIES.entrySet()) {
                if (cert.equals(e.getValue())) return e.getKey();
            }
            return null;
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
            Object entry = ENTRIES.get(alias);
            if (entry instanceof SecretKey) return new KeyStore.SecretKeyEntry((SecretKey) entry);
            if (entry instanceof KeyStore.PrivateKeyEntry) return (KeyStore.PrivateKeyEntry) entry;
            if (entry instanceof Certificate) return new KeyStore.TrustedCertificateEntry((Certificate) entry);
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            // The device's keystore is not written out; nothing to do.
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // load(null) opens the keystore as on the device; the entries already live in memory.
        }

        private static void put(String alias, Object entry) {
            ENTRIES.put(alias, entry);
            CREATED.put(alias, new Date());
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int keySize = 256;
        private SecureRandom random;

        @Override
        protected void engineInit(SecureRandom random) {
            this.random = random;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("Expected a KeyGenParameterSpec, got " + params);
            }
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) keySize = spec.getKeySize();
            this.random = random;
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            this.keySize = keySize;
            this.random = random;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator jdk = KeyGenerator.getInstance("AES", "SunJCE");
                if (random != null) jdk.init(keySize, random); else jdk.init(keySize);
                SecretKey key = jdk.generateKey();
                if (alias != null) Store.put(alias, key);
                return key;
            } catch (NoSuchAlgorithmException | java.security.NoSuchProviderException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
