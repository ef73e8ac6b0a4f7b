/*
 * Keeps user and site credentials on the device: certificates and private keys go in a
 * password-protected BKS key store file, and tokens, configs, NFC data and cloud credentials go in
 * AES-encrypted text files. The key store password is a random string made once and saved
 * encrypted under an RSA key pair in the Android key store, and it also supplies the AES key for
 * the map files. Each map file holds one "key,value" line per entry, and every add or remove reads
 * the whole file with readMapFile, edits the map and rewrites it through encryptAndWriteFile.
 * Certificate chains sit under aliases "<prefix>-<index>", and getCertificateChain rebuilds them
 * in index order. The loaded BKS store is cached in keyStore, and clearAllCredentials deletes
 * every file and the RSA alias, then resets that cache.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.amazonaws.util.StringInputStream;
import com.norvevik.mobileaccesscore.helium.MobileNfcCredential;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.spongycastle.jcajce.provider.asymmetric.x509.CertificateFactory;
import org.spongycastle.util.io.pem.PemObject;
import org.spongycastle.util.io.pem.PemObjectGenerator;
import org.spongycastle.util.io.pem.PemWriter;

/**
 * Every path is built by appending a fixed name such as "op-api-tokens" to the files-directory
 * path, so all methods that share a name read and write the same file.
 */
public class SecureCredentialStore {

  /**
   * Supplies the files directory for every path this class builds.
   */
  public Context context;
  /**
   * Cached BKS store that loadKeyStore fills. Every certificate and key method goes through
   * loadKeyStore, so they all see this one in-memory instance until clearAllCredentials sets it
   * back to null.
   */
  public KeyStore keyStore = null;

  /**
   * Loads the key store eagerly. A failure is only logged, so construction always succeeds, and
   * later calls reach loadKeyStore again.
   */
  public SecureCredentialStore(Context _context) {
    context = _context;
    try {
      loadKeyStore();
    } catch (
      CertificateException
      | NoSuchAlgorithmException
      | NoSuchProviderException
      | IOException
      | InvalidAlgorithmParameterException
      | KeyStoreException
      | NoSuchPaddingException
      | UnrecoverableKeyException
      | InvalidKeyException e
    ) {
      OpenpathLogging.e("failed to load key store", e);
    }
  }

  /**
   * Stores each entry under "<mobileKey>-<entryKey>" so that getAccessTokens, getAcuConfigs and
   * removePrefixedEntries can find one user's entries by prefix. Example: mobileKey "u1" with
   * {"door": "x"} becomes the line "u1-door,x". The method is synchronized on this instance, so
   * the read-modify-write cycles of the two async savers cannot interleave with each other.
   */
  public final synchronized void addPrefixedEntries(
    String mobileKey,
    HashMap<String, String> entries,
    String filename
  )
    throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
    // Starts from the whole current file, because encryptAndWriteFile replaces the file and
    // anything not carried over here would be lost.
    HashMap<String, String> prevEntries = readMapFile(filename);
    for (String key : entries.keySet()) {
      // A new value replaces an existing one with the same prefixed key rather than adding a
      // duplicate line.
      prevEntries.put(mobileKey + "-" + key, entries.get(key));
    }

    // Writes one line per entry in the same "key,value" form that readMapFile parses. Line order
    // follows HashMap iteration, so it is not stable between writes.
    StringBuilder entriesStringBuilder = new StringBuilder();
    for (String key : prevEntries.keySet()) {
      entriesStringBuilder.append(key);
      entriesStringBuilder.append(",");
      entriesStringBuilder.append(prevEntries.get(key));
      entriesStringBuilder.append("\n");
    }
    String newEntries = entriesStringBuilder.toString();
    encryptAndWriteFile(newEntries, context.getFilesDir() + filename);
  }

  /**
   * Returns the API token file as a map whose keys still carry the "<callbackId>-" prefix added by
   * saveApiTokensAsync.
   */
  public HashMap<String, String> getApiTokens()
    throws
    CertificateException,
    NoSuchAlgorithmException,
    KeyStoreException,
    NoSuchProviderException,
    InvalidAlgorithmParameterException,
    IOException,
    UnrecoverableKeyException,
    NoSuchPaddingException,
    InvalidKeyException,
    BadPaddingException,
    IllegalBlockSizeException {
    OpenpathLogging.v("loading api tokens from file and decrypting");
    return readMapFile("op-api-tokens");
  }

  /**
   * Sets a single unprefixed entry, replacing any value already stored under mobileKey, and
   * rewrites the whole file. It is not synchronized, unlike addPrefixedEntries.
   */
  public final void putEntry(
    String mobileKey,
    String arg,
    String filename
  )
    throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
    HashMap<String, String> prevEntries = readMapFile(filename);

    prevEntries.put(mobileKey, arg);
    String newEntries = "";
    for (String key : prevEntries.keySet()) {
      newEntries += key + "," + prevEntries.get(key) + "\n";
    }
    encryptAndWriteFile(newEntries, context.getFilesDir() + filename);
  }

  /**
   * Reads the CA chain that addCaChain stored under "opCaCertAlias-<mobileKey>".
   */
  public Certificate[] getCaCertificates(String mobileKey)
    throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException {
    return getCertificateChain("opCaCertAlias-" + mobileKey);
  }

  /**
   * Creates the BKS store only on the first call and returns the cached one after that. If the key
   * store file exists, it is opened with the password from getKeyStorePassword; if not, an empty
   * store is initialized and stays in memory until saveKeyStore writes it.
   */
  public final KeyStore loadKeyStore()
    throws CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException, KeyStoreException, InvalidAlgorithmParameterException, UnrecoverableKeyException, NoSuchPaddingException, InvalidKeyException {

    OpenpathLogging.v("loadBKSKeyStore " + keyStore);
    if (keyStore == null) {
      keyStore = KeyStore.getInstance("BKS");
      if (new File(context.getFilesDir() + "op-bks-ks").exists()) {
        keyStore.load(
          new FileInputStream(context.getFilesDir() + "op-bks-ks"),
          getKeyStorePassword().toCharArray()
        );
      } else {
        keyStore.load(null);
      }
    }
    return keyStore;
  }

  /**
   * Returns the key store password and creates it, along with the RSA key pair that protects it,
   * if either is missing. The same string is used for the BKS file and as the source of the AES
   * key for the map files, so it has to stay unchanged for as long as those files exist.
   */
  public final String getKeyStorePassword()
    throws KeyStoreException, NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, UnrecoverableKeyException, IOException, CertificateException, InvalidKeyException, NoSuchPaddingException {

    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);

    KeyPairGenerator keyPairGenerator;
    // The RSA pair is generated inside the Android key store, so the private key is only ever used
    // through that provider and is never written to a file here.
    if (!keyStore.containsAlias("opPassAlias")) {
      OpenpathLogging.v("generating new password keypair");
      keyPairGenerator = KeyPairGenerator.getInstance(
        KeyProperties.KEY_ALGORITHM_RSA,
        "AndroidKeyStore"
      );
      // RSA key pair that protects the key store password file
      keyPairGenerator.initialize(
        new KeyGenParameterSpec.Builder(
          "opPassAlias",
          KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
        )
          .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
          .setDigests(
            KeyProperties.DIGEST_SHA256,
            KeyProperties.DIGEST_SHA512
          )
          .build()
      );
      keyPairGenerator.generateKeyPair();
    }
    OpenpathLogging.v("loaded password keypair");

    File file = new File(context.getFilesDir() + "op-ks-pass");
    byte[] encrypted;
    String password;
    // The saved password is decrypted only when both the file and the RSA alias exist. Otherwise a
    // new password is made and the old file is overwritten.
    if (file.exists() && keyStore.containsAlias("opPassAlias")) {
      OpenpathLogging.v("loading password from file and decrypting");
      // The buffer is sized to the file length, which for a single RSA block is the key's modulus
      // size in bytes.
      encrypted = new byte[(int) file.length()];
      new BufferedInputStream(new FileInputStream(file))
        .read(encrypted, 0, encrypted.length);

      // Android key store entries take no per-key password, so null is passed.
      PrivateKey key = (PrivateKey) keyStore.getKey("opPassAlias", null);
      Cipher c = Cipher.getInstance("RSA/NONE/PKCS1Padding");

      c.init(Cipher.DECRYPT_MODE, key);
      CipherInputStream cipherInputStream = new CipherInputStream(
        new ByteArrayInputStream(encrypted),
        c
      );
      // Plaintext bytes are collected one at a time because the decrypted length is known only
      // once the stream ends.
      ArrayList<Byte> values = new ArrayList<>();
      int nextByte;
      while ((nextByte = cipherInputStream.read()) != -1) {
        values.add((byte) nextByte);
      }

      byte[] bytes = new byte[values.size()];
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = values.get(i).byteValue();
      }

      // The bytes are decoded as UTF-8. The password only ever contains base-32 digits, so that
      // gives the same text that was encrypted.
      password = new String(bytes, 0, bytes.length, "UTF-8");
      OpenpathLogging.v("loaded password from file");
    } else {
      // 130 random bits written in base 32, at 5 bits per digit, give at most 26 characters drawn
      // from 0-9 and a-v. A smaller random value gives fewer digits.
      password = new BigInteger(130, new SecureRandom()).toString(32);
      OpenpathLogging.v("generated new password");
      OpenpathLogging.v("encrypting new password and saving to file");
      // The public half is read from the alias's certificate, which the Android key store creates
      // along with the pair.
      PublicKey publicKey = keyStore
        .getCertificate("opPassAlias")
        .getPublicKey();
      Cipher input = Cipher.getInstance("RSA/NONE/PKCS1Padding");
      input.init(Cipher.ENCRYPT_MODE, publicKey);

      // The password is ASCII only, so the platform default charset gives the same bytes that the
      // UTF-8 decode above expects.
      byte[] data = password.getBytes();

      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      CipherOutputStream cipherOutputStream = new CipherOutputStream(
        outputStream,
        input
      );
      cipherOutputStream.write(data);
      // The cipher stream must be closed before toByteArray, because closing it runs the final RSA
      // step that writes the ciphertext.
      cipherOutputStream.close();

      // This ciphertext replaces any existing password file.
      encrypted = outputStream.toByteArray();
      BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
      bos.write(encrypted);
      bos.close();
    }
    return password;
  }

  /**
   * Writes the cached store, including entries set or deleted only in memory, to the key store
   * file under the current password. Changes made by addCaChain or deleteAliasesWithPrefix persist
   * only once this has run.
   */
  public final void saveKeyStore()
    throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException {
    KeyStore keyStore = loadKeyStore();

    FileOutputStream fos = new FileOutputStream(
      context.getFilesDir() + "op-bks-ks"
    );
    keyStore.store(fos, getKeyStorePassword().toCharArray());
    fos.close();
  }

  /**
   * Encrypts the whole string in one doFinal and overwrites the named file. readDecryptedFile
   * derives its key the same way, so the two have to change together.
   */
  public final void encryptAndWriteFile(
    String data,
    String filename
  )
    throws CertificateException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, IOException, NoSuchPaddingException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, UnrecoverableKeyException {
    // the AES key is the first 16 bytes of the key store password
    String password = getKeyStorePassword();
    byte[] keyBytes = password.getBytes();
    byte[] keyBytes16b = new byte[16];
    // A password shorter than 16 bytes leaves the rest of the key as zeros, and a longer one is
    // cut at 16 bytes. Example: a 26-character password contributes its first 16 characters.
    System.arraycopy(keyBytes, 0, keyBytes16b, 0, keyBytes.length < 16 ? keyBytes.length : 16);
    SecretKeySpec key = new SecretKeySpec(keyBytes16b, "AES");

    // PKCS7 padding rounds the output up to a multiple of 16 bytes. Example: 30 bytes of text
    // encrypt to 32 bytes.
    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
    cipher.init(Cipher.ENCRYPT_MODE, key);
    byte[] bytes = cipher.doFinal(data.getBytes());
    File file = new File(filename);
    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
    bos.write(bytes);
    bos.close();
  }

  /**
   * Returns the entries from the access token file whose keys start with mobileKey. The keys keep
   * their "<mobileKey>-" prefix.
   */
  public HashMap<String, String> getAccessTokens(String mobileKey)
    throws
    IOException,
    CertificateException,
    NoSuchAlgorithmException,
    UnrecoverableKeyException,
    NoSuchProviderException,
    InvalidKeyException,
    InvalidAlgorithmParameterException,
    NoSuchPaddingException,
    BadPaddingException,
    KeyStoreException,
    IllegalBlockSizeException {
    HashMap<String, String> fullMap = readMapFile("op-access-tokens");
    HashMap<String, String> accessTokenForKeyMap = new HashMap<>();

    for (String curKey : fullMap.keySet()) {
      // This is a plain prefix test, so every key that begins with the mobileKey text is included.
      if (curKey.startsWith(mobileKey)) {
        accessTokenForKeyMap.put(curKey, fullMap.get(curKey));
      }
    }
    return accessTokenForKeyMap;
  }

  /**
   * Does the same filtering as getAccessTokens, but over the ACU config file written by
   * saveConfigsAsync.
   */
  public HashMap<String, String> getAcuConfigs(String mobileKey)
    throws
    IOException,
    CertificateException,
    NoSuchAlgorithmException,
    UnrecoverableKeyException,
    NoSuchProviderException,
    InvalidKeyException,
    InvalidAlgorithmParameterException,
    NoSuchPaddingException,
    BadPaddingException,
    KeyStoreException,
    IllegalBlockSizeException {
    HashMap<String, String> fullMap = readMapFile("op-acu-configs");
    HashMap<String, String> accessTokenForKeyMap = new HashMap<>();

    for (String curKey : fullMap.keySet()) {
      if (curKey.startsWith(mobileKey)) {
        accessTokenForKeyMap.put(curKey, fullMap.get(curKey));
      }
    }
    return accessTokenForKeyMap;
  }

  /**
   * Deletes matching aliases only from the cached in-memory store. The caller has to run
   * saveKeyStore for the deletion to reach the file.
   */
  public final void deleteAliasesWithPrefix(String mobilePrefix)
    throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
    KeyStore keyStore = loadKeyStore();

    Enumeration<String> aliasEnumeration = keyStore.aliases();
    while (aliasEnumeration.hasMoreElements()) {
      String alias = aliasEnumeration.nextElement();
      if (alias.startsWith(mobilePrefix)) {
        OpenpathLogging.v("deleting " + alias + " from keystore");
        // Entries are deleted while the alias enumeration is still being read.
        keyStore.deleteEntry(alias);
      }
    }
  }

  /**
   * Returns an array sized to the number of aliases that begin with mobilePrefix. Each slot i is
   * filled from the alias "<mobilePrefix>-i", so a slot whose index alias is absent stays null.
   * Example: aliases "p-0", "p-1" and "p-2" give a chain of three in that order.
   */
  public final Certificate[] getCertificateChain(String mobilePrefix)
    throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException, InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {

    KeyStore keyStore = loadKeyStore();

    HashMap<String, Certificate> certMap = new HashMap<>();
    Enumeration<String> aliasEnumeration = keyStore.aliases();
    while (aliasEnumeration.hasMoreElements()) {
      String alias = aliasEnumeration.nextElement();
      // getCertificate returns the certificate for both certificate entries and key entries.
      if (alias.startsWith(mobilePrefix)) {
        Certificate curCert = keyStore.getCertificate(alias);
        certMap.put(alias, curCert);
      }
    }

    // chain entries are stored under "<prefix>-<index>"
    Certificate[] certChain = new Certificate[certMap.size()];
    // Lookups use the exact indexed alias, so the array order is the stored index order and not
    // the enumeration order.
    for (int i = 0; i < certMap.size(); i++) {
      certChain[i] = certMap.get(mobilePrefix + "-" + i);
    }
    return certChain;
  }

  /**
   * Reads and decrypts a whole file, reversing encryptAndWriteFile with the same password-derived
   * AES key.
   */
  public final String readDecryptedFile(String fileName)
    throws IOException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, CertificateException, NoSuchProviderException, KeyStoreException, InvalidAlgorithmParameterException, UnrecoverableKeyException, BadPaddingException, IllegalBlockSizeException {
    // Get the file contents and decrypt them
    File file = new File(fileName);
    byte content[];
    // A missing file reads as an empty string, so callers get an empty map instead of an error.
    if (file.exists()) {
      content = new byte[(int) file.length()];
      BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
      bis.read(content, 0, content.length);
      bis.close();

      String password = getKeyStorePassword();
      byte[] keyBytes = password.getBytes();
      byte[] keyBytes16b = new byte[16];
      System.arraycopy(keyBytes, 0, keyBytes16b, 0, keyBytes.length < 16 ? keyBytes.length : 16);
      SecretKeySpec key = new SecretKeySpec(keyBytes16b, "AES");
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
      cipher.init(Cipher.DECRYPT_MODE, key);
      byte[] bytes = cipher.doFinal(content);
      return new String(bytes, 0, bytes.length);
    } else {
      // For a missing file the password and cipher steps are never run.
      return "";
    }
  }

  /**
   * Parses decrypted text into a map with one entry per line. Lines that are empty or have no
   * comma are skipped, and a repeated key keeps the value from its last line.
   */
  public final HashMap<String, String> readMapFile(String filename)
    throws
    IOException,
    CertificateException,
    NoSuchAlgorithmException,
    UnrecoverableKeyException,
    InvalidKeyException,
    InvalidAlgorithmParameterException,
    NoSuchPaddingException,
    BadPaddingException,
    KeyStoreException,
    NoSuchProviderException,
    IllegalBlockSizeException {
    String fileStr = readDecryptedFile(context.getFilesDir() + filename);
    HashMap<String, String> resultsMap = new HashMap<>();

    // An empty decrypted string yields one empty line, which the length check drops, so a missing
    // file gives an empty map.
    for (String line : fileStr.split("\n")) {
      if (line.length() > 0 && line.indexOf(',') != -1) {
        // The key is the text before the first comma.
        String mobileKey = line.split(",")[0];
        // The value is everything after the first comma, commas included. Example:
        // "s1,a,3,k,1,0,d" gives key "s1" and value "a,3,k,1,0,d".
        String argString = line.substring(line.indexOf(",") + 1);
        resultsMap.put(mobileKey, argString);
      }
    }
    return resultsMap;
  }

  /**
   * Saves the tokens in the background under the "<callbackId>-" prefix and returns at once.
   * Errors are only logged, so the caller is never told whether the save worked.
   */
  public void saveApiTokensAsync(String callbackId, @NonNull HashMap<String, String> arg) {
    // Each call makes its own single-thread executor. Writes from separate calls are ordered only
    // by the synchronized addPrefixedEntries.
    ExecutorService executor = Executors.newSingleThreadExecutor(
        new TitaniumThreadFactory("titanium_security")
    );
    executor.submit(
        new Runnable() {
          @Override
          public void run() {
            try {
              addPrefixedEntries(callbackId, arg, "op-api-tokens");
            } catch (Throwable e) {
              OpenpathLogging.e("failed to save api tokens", e);
            }
          }
        }
    );
    // shutdown still lets the submitted task finish, and after that the executor's thread ends.
    executor.shutdown();
  }

  /**
   * Rebuilds the NFC credential stored by addNfcCredential, or returns null when mobileKey has no
   * entry.
   */
  public MobileNfcCredential getNfcCredential(String mobileKey)
    throws
    IOException,
    CertificateException,
    NoSuchAlgorithmException,
    UnrecoverableKeyException,
    NoSuchProviderException,
    InvalidKeyException,
    InvalidAlgorithmParameterException,
    NoSuchPaddingException,
    BadPaddingException,
    KeyStoreException,
    IllegalBlockSizeException {
    HashMap<String, String> nfcDataMap = readMapFile("op-nfc-data");
    // The key is matched exactly, since addNfcCredential stores it through putEntry without a
    // prefix.
    if (nfcDataMap.containsKey(mobileKey)) {
      String nfcArgStr = nfcDataMap.get(mobileKey);
      // The value holds six comma-separated fields in the order that addNfcCredential writes them.
      // A field that contains a comma would shift the fields after it.
      String[] splitStr = nfcArgStr.split(",");
      return new MobileNfcCredential(
        splitStr[0], //appId
        Integer.parseInt(splitStr[1]), //appReadKeyNumber
        splitStr[2], //appReadKey
        Integer.parseInt(splitStr[3]), //fileNumber
        Integer.parseInt(splitStr[4]), //fileOffset
        splitStr[5] //fileData
      );
    }
    // Null means no stored entry. It is not an error.
    return null;
  }

  /**
   * Copies the CA chain stored for siteId into a new in-memory store of the default type. The
   * store is never saved and never touches the cached BKS store.
   */
  public KeyStore buildCaKeyStore(String mobilePrefix, String siteId)
    throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, NoSuchProviderException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException {
    OpenpathLogging.v("loading ca");
    // Names are given by chain index: index 0 is "org" and index 3 is "root". A chain with more
    // than four certificates therefore throws ArrayIndexOutOfBoundsException at the fifth.
    String[] aliases = new String[] { "org", "intermediate3", "intermediate2", "root" };
    Certificate[] certs = getCertificateChain("opCaCertAlias-" + siteId);

    // load(null, null) initializes an empty store, which is required before setCertificateEntry.
    KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
    keyStore.load(null, null);
    // A null slot from getCertificateChain is passed straight to setCertificateEntry.
    for (int i = 0; i < certs.length; i++) {
      keyStore.setCertificateEntry(aliases[i], certs[i]);
    }
    return keyStore;
  }

  /**
   * Parses the cloud credential file into a map from user key to [accessKeyId, secretKey,
   * sessionToken].
   */
  public HashMap<String, ArrayList<String>> getAwsCredentials()
    throws
    CertificateException,
    NoSuchAlgorithmException,
    KeyStoreException,
    NoSuchProviderException,
    InvalidAlgorithmParameterException,
    IOException,
    UnrecoverableKeyException,
    InvalidKeyException,
    NoSuchPaddingException,
    BadPaddingException,
    IllegalBlockSizeException {
    OpenpathLogging.v(
      "loading aws credentials from file and decrypting"
    );
    String fileStr = readDecryptedFile(
      context.getFilesDir() + "op-aws-credentials"
    );
    HashMap<String, ArrayList<String>> awsMap = new HashMap<>();
    for (String keyValue : fileStr.split("\n")) {
      // Counts commas by comparing the line length before and after removing them. Example:
      // "u1,A,S,T" has length 8, or 5 without commas, so the count is 3.
      int occurrence =
        keyValue.length() - keyValue.replace(",", "").length();

      // Only lines with exactly three commas are accepted, so a line whose fields contain extra
      // commas is skipped entirely.
      if (keyValue.length() > 0 && occurrence == 3) {
        String mobileKey = keyValue.split(",")[0];
        ArrayList<String> appArgs = new ArrayList<>();
        appArgs.add(keyValue.split(",")[1]);
        appArgs.add(keyValue.split(",")[2]);
        appArgs.add(keyValue.split(",")[3]);
        awsMap.put(mobileKey, appArgs);
        OpenpathLogging.v(
          "loaded aws credential from file for user " + mobileKey
        );
      }
    }
    return awsMap;
  }

  /**
   * Returns PEM text for every certificate in the user's chain except index 0. getPemCertificate
   * returns that index-0 certificate on its own.
   */
  public ArrayList<String> getPemChainList(String siteId)
    throws
    IOException,
    CertificateException,
    NoSuchAlgorithmException,
    UnrecoverableKeyException,
    KeyStoreException,
    InvalidAlgorithmParameterException,
    NoSuchPaddingException,
    InvalidKeyException,
    NoSuchProviderException {
    ArrayList<String> pemStrList = new ArrayList<>();
    Certificate[] certs = getCertificateChain("opCertAlias-" + siteId);
    // Starting at 1 skips the leaf certificate. A chain of one gives an empty list.
    for (int i = 1; i < certs.length; i++) {
      Certificate curCert = certs[i];
      try (StringWriter writer = new StringWriter()) {
        try (PemWriter pemWriter = new PemWriter(writer)) {
          pemWriter.writeObject(new CertificatePemGenerator(curCert));
        }
        String pemStr = writer.toString();
        pemStrList.add(pemStr);
      }
    }
    return pemStrList;
  }

  /**
   * Rewrites the file without the entry whose key equals mobileKey exactly. Prefixed entries such
   * as "<mobileKey>-x" are kept and are removed only by removePrefixedEntries.
   */
  public final void removeEntry(
    String mobileKey,
    String filename
  )
    throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
    HashMap<String, String> prevEntries = readMapFile(filename);

    String newEntries = "";
    for (String key : prevEntries.keySet()) {
      // Keys are compared exactly, so an absent key leaves the content unchanged, although the
      // file is still rewritten.
      if (!key.equals(mobileKey)) {
        newEntries += key + "," + prevEntries.get(key) + "\n";
      }
    }
    encryptAndWriteFile(newEntries, context.getFilesDir() + filename);
  }

  /**
   * Thread factory for the async savers, giving every thread a fixed name and the highest
   * priority. The constructor's argument is not stored.
   */
  public class TitaniumThreadFactory implements ThreadFactory {

    public TitaniumThreadFactory(String tag) {}

    @Override
    public Thread newThread(Runnable r) {
      // All threads get the same name whatever tag was passed.
      Thread thread = new Thread(r, "titanium_security");
      thread.setPriority(Thread.MAX_PRIORITY);
      return thread;
    }
  }

  /**
   * Adds or replaces one user's three cloud credential values and rewrites the whole credential
   * file.
   */
  public void addAwsCredentials(
    String mobileKey,
    String accessKeyId,
    String secretKey,
    String sessionToken
  )
    throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchProviderException, KeyStoreException, BadPaddingException, IllegalBlockSizeException {
    OpenpathLogging.v(
      "adding aws credentials for " +
        mobileKey +
        " to aws credentials file"
    );
    // Existing users are read first because encryptAndWriteFile overwrites the file.
    HashMap<String, ArrayList<String>> awsMap = getAwsCredentials();
    ArrayList<String> appArgs = new ArrayList<>();
    appArgs.add(accessKeyId);
    appArgs.add(secretKey);
    appArgs.add(sessionToken);
    // The values are joined with commas below, so getAwsCredentials reads the line back only if
    // none of the three values contains a comma.
    awsMap.put(mobileKey, appArgs);

    String newEntries = "";
    for (String key : awsMap.keySet()) {
      newEntries +=
        key +
        "," +
        awsMap.get(key).get(0) +
        "," +
        awsMap.get(key).get(1) +
        "," +
        awsMap.get(key).get(2) +
        "\n";
    }

    OpenpathLogging.v(
      "encrypting aws credentials and writing to file"
    );

    encryptAndWriteFile(newEntries, context.getFilesDir() + "op-aws-credentials");
  }

  /**
   * Supplies a certificate to PemWriter under the "CERTIFICATE" PEM type.
   */
  public class CertificatePemGenerator implements PemObjectGenerator {

    public Certificate certificate;

    public CertificatePemGenerator(Certificate certificate) {
      this.certificate = certificate;
    }

    @Override
    public PemObject generate() {
      try {
        // The PEM body is the certificate's encoded form, which PemWriter writes as Base64.
        return new PemObject("CERTIFICATE", certificate.getEncoded());
      } catch (CertificateEncodingException e) {
        OpenpathLogging.e("failed to generate pem", e);
      }
      // Returned only when encoding fails. The failure is logged and the null goes on to
      // PemWriter.
      return null;
    }
  }

  /**
   * Builds a new in-memory BKS store that holds only this user's private key and certificate chain
   * under the same key alias. The cached store is left unchanged.
   */
  public KeyStore exportKeyPair(String mobileKey)
    throws
    CertificateException,
    NoSuchAlgorithmException,
    IOException,
    NoSuchProviderException,
    KeyStoreException,
    UnrecoverableEntryException,
    NoSuchPaddingException,
    InvalidAlgorithmParameterException,
    InvalidKeyException {
    OpenpathLogging.v("loading keypair and cert");
    KeyStore keyStore = loadKeyStore();

    String keyAlias = "opKeyAlias-" + mobileKey;

    // Keys are read with a null password, matching how this class reads them everywhere.
    PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, null);

    Certificate[] certChain = getCertificateChain("opCertAlias-" + mobileKey);

    // The new store is loaded empty and never saved by this method. The caller decides how to
    // persist or serialize it.
    KeyStore newP12KeyStore = KeyStore.getInstance("BKS");
    newP12KeyStore.load(null);
    newP12KeyStore.setKeyEntry(keyAlias, privateKey, null, certChain);

    return newP12KeyStore;
  }

  /**
   * Replaces the stored CA chain for mobilePrefix with the certificates in the "caChain" JSON
   * array and saves the key store.
   */
  public void addCaChain(String mobilePrefix, String caChainStr)
    throws
    IOException,
    CertificateException,
    NoSuchAlgorithmException,
    UnrecoverableKeyException,
    InvalidKeyException,
    InvalidAlgorithmParameterException,
    NoSuchPaddingException,
    NoSuchProviderException,
    KeyStoreException,
    JSONException {
    OpenpathLogging.v("add ca chain to user keypair");

    String certAlias = "opCaCertAlias-" + mobilePrefix;

    // The old aliases have to go first, because getCertificateChain sizes the chain by counting
    // prefixed aliases, and leftover higher indexes from a longer old chain would still be
    // counted.
    deleteAliasesWithPrefix(certAlias);

    // The input must be an object with a "caChain" array whose elements each carry a "pem" string.
    // A missing key throws JSONException.
    JSONObject caChainObj = new JSONObject(caChainStr);
    JSONArray certChainObj = caChainObj.getJSONArray("caChain");

    CertificateFactory certFactory = new CertificateFactory();
    Certificate[] certChain = new Certificate[certChainObj.length()];
    for (int i = 0; i < certChainObj.length(); i++) {
      JSONObject certObj = certChainObj.getJSONObject(i);
      String certDataStr = certObj.getString("pem");
      // Each PEM string is handed to the certificate factory as a stream.
      InputStream certStream = new StringInputStream(certDataStr);
      Certificate cert = certFactory.engineGenerateCertificate(certStream);
      certChain[i] = cert;
    }

    KeyStore keyStore = loadKeyStore();

    for (int i = 0; i < certChain.length; i++) {
      // Index i in the JSON array becomes alias suffix i, which is the order getCertificateChain
      // and buildCaKeyStore depend on.
      keyStore.setCertificateEntry(certAlias + "-" + i, certChain[i]);
    }
    // This persists both the earlier deletions and the new entries.
    saveKeyStore();
  }

  /**
   * Background save for ACU configs that works like saveApiTokensAsync but writes to the config
   * file read by getAcuConfigs.
   */
  public void saveConfigsAsync(String callbackId, @NonNull HashMap<String, String> arg) {
    ExecutorService executor = Executors.newSingleThreadExecutor(
        new TitaniumThreadFactory("titanium_security")
    );
    executor.submit(
        new Runnable() {
          @Override
          public void run() {
            try {
              // The "<callbackId>-" prefix added here is what getAcuConfigs and
              // removePrefixedEntries match on.
              addPrefixedEntries(callbackId, arg, "op-acu-configs");
            } catch (Throwable error) {
              OpenpathLogging.e("failed to save configs", error);
            }
          }
        }
    );
    executor.shutdown();
  }

  /**
   * Stores the six NFC fields as one comma-joined value under the exact siteId key.
   * getNfcCredential splits the value back by position.
   */
  public void addNfcCredential(
    String siteId,
    MobileNfcCredential nfcCredential
  )
    throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
    OpenpathLogging.v("add nfc data to user keypair");

    // The field order here has to match the indexes used in getNfcCredential.
    String commaSeparatedNfcData =
      nfcCredential.appId +
      "," +
      nfcCredential.appReadKeyNumber +
      "," +
      nfcCredential.appReadKey +
      "," +
      nfcCredential.fileNumber +
      "," +
      nfcCredential.fileOffset +
      "," +
      nfcCredential.fileData;
    // putEntry replaces any earlier NFC data for the same siteId.
    putEntry(siteId, commaSeparatedNfcData, "op-nfc-data");
  }

  /**
   * Deletes every credential file, the password file and the key store file, and then the RSA
   * alias in the Android key store, so the next loadKeyStore starts from an empty store with a new
   * password.
   */
  public void clearAllCredentials()
    throws
    KeyStoreException,
    CertificateException,
    NoSuchAlgorithmException,
    IOException {
    File apiDataFile = new File(context.getFilesDir() + "op-api-tokens");
    if (apiDataFile.exists()) {
      apiDataFile.delete();
    }

    File nfcDataFile = new File(context.getFilesDir() + "op-nfc-data");
    if (nfcDataFile.exists()) {
      nfcDataFile.delete();
    }

    File awsCreddataFile = new File(context.getFilesDir() + "op-aws-credentials");
    if (awsCreddataFile.exists()) {
      awsCreddataFile.delete();
    }

    File awsIdsDataFile = new File(context.getFilesDir() + "op-aws-client-ids");
    if (awsIdsDataFile.exists()) {
      awsIdsDataFile.delete();
    }

    File telmetiaUserFile = new File(
        context.getFilesDir() +
            "op-telmetia-credentials"
    );
    if (telmetiaUserFile.exists()) {
      telmetiaUserFile.delete();
    }

    File telmetiaPayloadFile = new File(
      context.getFilesDir() + "op-telmetia-payloads"
    );
    if (telmetiaPayloadFile.exists()) {
      telmetiaPayloadFile.delete();
    }

      File acsTokensFile = new File(
              context.getFilesDir() + "op-access-tokens"
      );
      if (acsTokensFile.exists()) {
          acsTokensFile.delete();
      }

      File acsConfigFile = new File(
              context.getFilesDir() + "op-acu-configs"
      );
      if (acsConfigFile.exists()) {
          acsConfigFile.delete();
      }

    // The password file and the RSA alias are removed together, so the next getKeyStorePassword
    // makes both again instead of failing to decrypt an old file.
    File keyStorePass = new File(context.getFilesDir() + "op-ks-pass");
    if (keyStorePass.exists()) {
      keyStorePass.delete();
    }

    File ksStore = new File(context.getFilesDir() + "op-bks-ks");
    if (ksStore.exists()) {
      ksStore.delete();
    }
    // A fresh Android key store instance is used here because the keyStore field holds the BKS
    // store, not this one.
    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
    keyStore.load(null);

    if (keyStore.containsAlias("opPassAlias")) {
      keyStore.deleteEntry("opPassAlias");
    }

    // Clearing the cache makes the next loadKeyStore build a new store instead of returning the
    // deleted one.
    this.keyStore = null;
  }

  /**
   * Removes one user's exact-key entries from six files and then their prefixed entries from the
   * access token and config files. Each file is read and rewritten in turn.
   */
  public void removeUserEntries(String mobileKey)
    throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
    removeEntry(mobileKey, "op-api-tokens");
    removeEntry(mobileKey, "op-nfc-data");
    removeEntry(mobileKey, "op-aws-credentials");
    removeEntry(mobileKey, "op-aws-client-ids");
    removeEntry(mobileKey, "op-telmetia-credentials");
    removeEntry(mobileKey, "op-telmetia-payloads");
    // The access token and config files store keys as "<mobileKey>-<name>", which removeEntry's
    // exact match would not remove.
    removeUserAccessEntries(mobileKey);
  }

  /**
   * Returns the index-0 certificate of the user's chain as PEM text, or an empty string when no
   * chain is stored.
   */
  public String getPemCertificate(String siteId)
    throws
    IOException,
    CertificateException,
    NoSuchAlgorithmException,
    UnrecoverableKeyException,
    KeyStoreException,
    InvalidAlgorithmParameterException,
    NoSuchPaddingException,
    InvalidKeyException,
    NoSuchProviderException {
    Certificate[] certs = getCertificateChain("opCertAlias-" + siteId);
    // A stored chain whose index-0 alias is absent also leads to the empty-string return.
    Certificate curCert = certs.length > 0 ? certs[0] : null;
    if (curCert != null) {
      try (StringWriter writer = new StringWriter()) {
        try (PemWriter pemWriter = new PemWriter(writer)) {
          pemWriter.writeObject(new CertificatePemGenerator(curCert));
        }
        return writer.toString();
      }
    }
    // An empty string means no certificate. It is not an error.
    return "";
  }

  /**
   * Signs the text with the user's stored private key and returns the signature in Base64 on a
   * single line.
   */
  public String signData(String mobileKey, String dataToSign)
    throws NoSuchAlgorithmException, CertificateException, NoSuchPaddingException, UnrecoverableKeyException, IOException, KeyStoreException, NoSuchProviderException, InvalidAlgorithmParameterException, InvalidKeyException, SignatureException {

    KeyStore keyStore = loadKeyStore();
    String keyAlias = "opKeyAlias-" + mobileKey;
    PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, null);
    Signature signature = Signature.getInstance("SHA256withECDSA");
    signature.initSign(privateKey);
    // Text is encoded as US-ASCII, so characters outside ASCII are replaced before signing and the
    // verifier must use the same bytes.
    signature.update(dataToSign.getBytes(StandardCharsets.US_ASCII));
    byte[] sigBytes = signature.sign();
    // NO_WRAP leaves out line breaks, so the result fits in one header or field.
    return Base64.encodeToString(sigBytes, Base64.NO_WRAP);
  }

    /**
     * Clears one user's prefixed entries from both files that addPrefixedEntries writes.
     */
    public void removeUserAccessEntries(String mobileKey)
            throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
        removePrefixedEntries(mobileKey, "op-access-tokens");
        removePrefixedEntries(mobileKey, "op-acu-configs");
    }

    /**
     * Keeps every key except mobileKey itself and keys starting with "<mobileKey>-", then rewrites
     * the file.
     */
    private void removePrefixedEntries(String mobileKey, String filename)
            throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, NoSuchProviderException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, IllegalBlockSizeException {
        HashMap<String, String> prevEntries = readMapFile(filename);
        StringBuilder newEntries = new StringBuilder();
        for (String key : prevEntries.keySet()) {
            // The "-" boundary stops "u1" from removing "u10-x", which a bare startsWith("u1")
            // would match.
            if (!key.equals(mobileKey) && !key.startsWith(mobileKey + "-")) {
                newEntries.append(key).append(",").append(prevEntries.get(key)).append("\n");
            }
        }
        encryptAndWriteFile(newEntries.toString(), context.getFilesDir() + filename);
    }

}
