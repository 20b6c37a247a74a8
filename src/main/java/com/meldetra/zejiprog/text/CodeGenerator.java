/*
 * Turns a string into a decimal digit string by hashing its UTF-8 bytes with SHA-1.
 */
package com.meldetra.zejiprog.text;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 由字符串生成数字串：取其SHA-1摘要，写成十进制数字。同一输入总得到同一结果。
 */
public class CodeGenerator {

	public String generate(String src)
	{
		byte[] d;
		try
		{
			d=MessageDigest.getInstance("SHA-1").digest(src.getBytes(Charset.forName("UTF-8")));
		}
		catch(NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
		// Signum 1 reads the 20-byte digest as non-negative; leading zero bytes add no digits.
		return new BigInteger(1,d).toString();
	}

}
