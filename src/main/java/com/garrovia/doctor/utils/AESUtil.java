/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS7 padding, reading the key on each
 * call from the first InitActModel row stored through LitePal. encrypt returns Base64 text of the
 * cipher bytes and decrypt reverses that. A value must therefore be decrypted with the same stored
 * key it was encrypted with. Both methods return null for empty input or a missing key, and
 * rethrow cipher failures as RuntimeException.
 */
package com.garrovia.doctor.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.garrovia.doctor.core.bean.main.InitActModel;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.litepal.LitePal;

/**
 * AES加密解密，AES工具类，通过AES密钥对内容进行加解密
 */
public class AESUtil {

    /**
     * 指定加密算法为AES
     */
    private static final String AES_ALGORITHM = "AES";

    /**
     * 加密模式与填充方式
     */
    private static final String CIPHER_PADDING = "AES/ECB/PKCS7Padding";

    /**
     * AES加密
     */
    public static String encrypt(String content) {
        if (TextUtils.isEmpty(content)) {
            Log.e("AESUtil", "AES encrypt: the content is null!");
            return null;
        }

        // The key is looked up on every call, so a newly saved aes_key takes effect at once.
        // findFirst must find a row, since its result is used directly. The key's bytes must
        // number 16, 24 or 32 for AES, otherwise init fails and the method throws.
        String aesKey= LitePal.findFirst(InitActModel.class, true).getAes_key();
        if (!TextUtils.isEmpty(aesKey)) {
            try {
                byte[] keyBytes = aesKey.getBytes();
                // 根据密钥，生成一个密钥
                SecretKeySpec key = new SecretKeySpec(keyBytes, AES_ALGORITHM);
                // 对于加密解密，JDK 提供了一个 javax.crypto.Cipher 来完成，创建其对象
                Cipher cipher = Cipher.getInstance(CIPHER_PADDING);
                // 设置密码器的工作模式和密钥
                cipher.init(Cipher.ENCRYPT_MODE, key);
                // Uses the default charset, which decrypt mirrors with new String, so text comes
                // back as it went in on the same device.
                byte[] utf8  = content.getBytes();
                // 调用 doFinal 方法对欲加密的数据进行加密操作
                // 将加密以后的数据进行 Base64 编码
                return android.util.Base64.encodeToString(cipher.doFinal(utf8), android.util.Base64.DEFAULT);
            } catch (Exception e) {
                Log.e("AESUtil", "AES encrypt exception:" + e.getMessage());
                // Failures are logged, then rethrown unchecked, so callers get an exception here
                // rather than null.
                throw new RuntimeException(e);
            }
        } else {
            Log.e("AESUtil", "AES encrypt: the aesKey is null or error!");
            return null;
        }
    }

    /**
     * AES解密
     */
    public static String decrypt(String content) {

        if (TextUtils.isEmpty(content)) {
            Log.e("AESUtil", "AES decrypt: the content is null!");
            return null;
        }

        String aesKey= LitePal.findFirst(InitActModel.class, true).getAes_key();
        if (!TextUtils.isEmpty(aesKey)) {

            try {
                byte[] keyBytes = aesKey.getBytes();
                SecretKeySpec key = new SecretKeySpec(keyBytes,AES_ALGORITHM);
                Cipher cipher = Cipher.getInstance(CIPHER_PADDING);
                // 设置密码器为解密模式和密码
                cipher.init(cipher.DECRYPT_MODE, key);

                //将加密并编码后的内容解码成字节数组   解码再解密
                byte[] byteContent = android.util.Base64.decode(content,android.util.Base64.DEFAULT);
                // doFinal removes the PKCS7 padding. A wrong key or altered input usually fails at
                // this step, and the exception is rethrown below.
                byte[] byteContent2 = cipher.doFinal(byteContent);
                return new String(byteContent2);
            } catch (Exception e) {
                Log.e("AESUtil", "AES decrypt exception:" + e.getMessage());
                throw new RuntimeException(e);
            }
        } else {
            Log.e("AESUtil", "AES decrypt: the aesKey is null or error!");
            return null;
        }
    }
}
