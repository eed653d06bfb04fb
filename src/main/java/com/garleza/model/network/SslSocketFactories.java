/*
 * Builds an SSLContext and a matching X509TrustManager for OkHttp from optional CA certificate
 * streams and an optional BKS client key store. With usable CA streams, trust goes to
 * PinningTrustManager, which tries the platform trust store first and falls back to a store
 * holding only the supplied certificates. Otherwise the platform's default trust manager is used
 * directly. Key managers are loaded only when both a key-store stream and a password are given.
 * Loading errors are printed and produce null managers. Algorithm, key-store and key-management
 * errors during context setup are rethrown as AssertionError.
 */
package com.garleza.model.network;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslSocketFactories {

    /**
     * Pairs the socket factory with the trust manager behind it. OkHttp's
     * sslSocketFactory(factory, trustManager) takes both.
     */
    public static class SslContextResult {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SslContextResult createSslContext(InputStream[] caApki, InputStream bkmis, String pwd) {
        SslContextResult result = new SslContextResult();
        try {
            // serverManager is non-null only when every certificate stream parsed without error;
            // one failure makes the whole array null.
            TrustManager[] serverManager = loadTrustManagers(caApki);
            KeyManager[] keyManager = loadKeyManagers(bkmis, pwd);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager trustManager;
            if (serverManager != null) {
                trustManager = new PinningTrustManager(findX509TrustManager(serverManager));
            } else {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                // Used when no CA streams are given or loading them failed. The platform trust
                // store, initialised with a null KeyStore, is then the only trust source.
                trustManager = findX509TrustManager(factory.getTrustManagers());
            }
            // A single-element array makes the context use exactly the trust manager returned in
            // the result. A null SecureRandom selects the default source.
            sslContext.init(keyManager, new TrustManager[]{trustManager}, null);
            result.sslSocketFactory = sslContext.getSocketFactory();
            result.trustManager = trustManager;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }

        return result;
    }

    /**
     * Accepts a server chain that the system trust manager accepts. Only when that check throws is
     * the pinned manager asked, and its exception then propagates. A chain is therefore rejected
     * only if both managers reject it.
     */
    private static class PinningTrustManager
            implements X509TrustManager {

        private X509TrustManager systemTrustManager;
        private X509TrustManager pinnedTrustManager;

        /**
         * The system trust manager is resolved once, at construction, with the default algorithm
         * and the platform key store.
         */
        public PinningTrustManager(X509TrustManager pinnedTrustManager) throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            this.systemTrustManager = findX509TrustManager(factory.getTrustManagers());
            this.pinnedTrustManager = pinnedTrustManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                systemTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                pinnedTrustManager.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    private static class TrustAllManager implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

    }

    /**
     * Each stream becomes an X.509 certificate entry under the aliases "0", "1" and so on, in
     * array order, and is closed after parsing. Null or empty input, or any exception, gives null.
     */
    private static TrustManager[] loadTrustManagers(InputStream... caApki) {
        TrustManager[] result = null;
        if (caApki != null && caApki.length > 0) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null) initialises an empty key store so that entries can be added to it.
                keyStore.load(null);
                int index = 0;
                for (InputStream x : caApki) {
                    keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(x));
                    if (x != null) {
                        try {
                            x.close();
                        } catch (IOException e) {
                        }
                    }
                }
                // Set up trust manager factory to use our key store.
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // The factory is initialised with only the supplied certificates, so the managers
                // it returns trust just those.
                trustManagerFactory.init(keyStore);
                result = trustManagerFactory.getTrustManagers();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Both a stream and a password are required. The stream is loaded as a BKS key store, with the
     * same password used for the store and its keys. A missing argument or any loading error gives
     * null.
     */
    private static KeyManager[] loadKeyManagers(InputStream bkmis, String pwd) {
        KeyManager[] result = null;
        if (bkmis != null && pwd != null) {
            try {
                KeyStore keyStore = KeyStore.getInstance("BKS");
                keyStore.load(bkmis, pwd.toCharArray());
                KeyManagerFactory keyManagerFactory =
                        KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                keyManagerFactory.init(keyStore, pwd.toCharArray());
                result = keyManagerFactory.getKeyManagers();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (UnrecoverableKeyException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns the first X509TrustManager in the array, or null when there is none.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

}
