/*
 * Holds the program's shared static state, which activities read and write directly: display
 * choices, trial and registration flags, device identifiers, page content and the external-storage
 * folders. Constructing an instance only stores the Context that saveState needs, so saveState and
 * commitFontStyle do nothing until an instance has been made. encode and decode form an inverse
 * pair for stored preference values. checkRegistered and loadDeviceInfo are instance methods, yet
 * they write their results to the static fields. The file helpers copy between the app's private
 * shared_prefs folder and the folders under baseDir.
 */
package com.meldetra.zejiprog.text;

import android.content.Context;
import android.os.Environment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 程序的公共状态：显示设置、试用与注册状态、设备信息、数据目录，以及偏好设置值的编码。
 */
public class FontStyle {

	/**
	 * Static, so the Context from the most recent constructor call is the one kept.
	 */
	static Context context; //构造时传入的上下文，复制偏好设置文件时使用

	//使用与注册
	public static boolean canUse=true; //是否可以正常使用
	public static boolean registered=false; //是否已注册
	public static int trialCount=0; //已试用次数
	public static boolean hasPermission=false; //是否已获得存储、电话权限
	public static String expectedCode=""; //按机器码算出的注册码
	public static String secretKey=""; //密钥（编码不依赖它，赋值前后的编码可以互相解码）

	//setshortd记录的四个字段
	public static String yearText="";
	public static String monthText="";
	public static String dayText="";
	public static int yearSuffix=0;

	//设备信息与机器码
	public static String imei;
	public static String subscriberId;
	public static String simSerialNumber;
	public static String androidId;
	/**
	 * Stays at this default until loadDeviceInfo replaces it; a generated code has the same shape.
	 */
	public static String machineCode="1234567D-01143";

	//offerdata中的四项
	public static String offerField1="";
	public static String offerField2="";
	public static String offerField3="";
	public static String offerField4="";

	//显示设置
	public static String fontSize="14pt";
	public static String fontSizeTitle="17pt";
	public static String webBackColor="#EAFFEA";
	public static boolean webBackWhite=false;
	public static boolean webBackGreen=true;
	public static boolean webBackYellow=false;
	public static boolean webBackAzure=false;
	public static boolean webBackBeige=false;
	public static boolean webBackLemonChiffon=false;
	public static boolean webBackNavajoWhite=false;
	public static boolean webBackTan=false;
	public static boolean webBackWheat=false;
	public static boolean webBackWhiteSmoke=false;
	public static boolean webShuping=true;
	public static boolean webHengShuping=false;

	//网页显示（webshow）的内容与来源
	public static String htmlContent=""; //主画面的择吉内容
	public static String shareContent=""; //分享的文本
	public static String contentHtml="";
	public static boolean openWebHelp=false;
	public static boolean openSelfApp=false;
	public static boolean fromBookList=false;
	public static boolean fromDivinationList=false;

	//数据目录：baseDir为外部存储根目录，其余为其下的相对目录（offerDir为完整路径）
	// mkdir不建上级目录，所以各目录按migrateFiles中建立的先后嵌套。
	public static String baseDir=Environment.getExternalStorageDirectory().getPath()+"/";
	public static String dataDir="meldetra/";
	public static String cacheDir="meldetra/zejiprog/";
	public static String mainDir="meldetra/zejiprog/shared_prefs/";
	public static String tryDir="meldetra_sys/";
	public static String backupDir="meldetra_sys/backup/";
	public static String logDir="meldetra_sys/backup/log/";
	public static String legacyDir="zejiprog/shared_prefs/";
	public static String offerDir=baseDir+"meldetra/offer/";

	public FontStyle(Context context)
	{
		FontStyle.context=context;
	}

	//编码：UTF-8字节逐位与随位置变化的数异或，倒序后写成小写十六进制
	public static String encode(String s)
	{
		byte[] b=s.getBytes(Charset.forName("UTF-8"));
		StringBuilder sb=new StringBuilder();
		// Bytes are walked from last to first, so output pair k holds byte n-1-k, but each byte is
		// masked with its own original index: for "ab" (0x61, 0x62) the pairs are 0x62^0x79 = 1b,
		// then 0x61^0x5a = 3b, giving "1b3b".
		for(int i=b.length-1;i>=0;i--)
		{
			// The &0xFF undoes sign extension of the byte, so v is 0..255 and v>>4 is a digit
			// index from 0 to 15.
			int v=(b[i]^mask(i))&0xFF;
			sb.append(HEX.charAt(v>>4));
			sb.append(HEX.charAt(v&0x0F));
		}
		return sb.toString();
	}

	//解码：encode的逆运算；不是编码结果的值原样返回
	public static String decode(String s)
	{
		// Each byte needs two digits, so null and odd-length input are returned unchanged before
		// any parsing.
		if(s==null||s.length()%2!=0)
			return s;
		int n=s.length()/2;
		byte[] b=new byte[n];
		for(int k=0;k<n;k++)
		{
			// indexOf gives -1 for anything outside lowercase 0-9a-f, so uppercase hex is returned
			// as it came.
			int h=HEX.indexOf(s.charAt(2*k));
			int l=HEX.indexOf(s.charAt(2*k+1));
			if(h<0||l<0)
				return s;
			// Pair k was written from byte n-1-k, so it goes back to that slot and is unmasked
			// with that slot's index, mirroring encode.
			int i=n-1-k;
			b[i]=(byte)(((h<<4)|l)^mask(i));
		}
		try
		{
			// A strict decoder is used instead of new String, because bytes that are not valid
			// UTF-8 then raise an exception and the input is returned, rather than becoming
			// replacement characters.
			return Charset.forName("UTF-8").newDecoder().decode(ByteBuffer.wrap(b)).toString();
		}
		catch(CharacterCodingException e)
		{
			return s;
		}
	}

	private static final String HEX="0123456789abcdef";

	//第i个字节的异或数
	private static int mask(int i)
	{
		// The mask grows by 31 per index and wraps within a byte: index 0 gives 0x5A, index 1
		// gives 0x79, and index 6 gives 276 & 0xFF = 20.
		return (0x5A+31*i)&0xFF;
	}

	//解析setshortd记录"01 yyyyMMdd 30 31"，返回是否为已注册的记录。
	//注册记录的第四个字段是2000年以后的年份：首次使用的记录为31，未注册时写回的是2000，都不算注册。
	public boolean checkRegistered(String record)
	{
		// Splits on runs of spaces after trimming. The first three fields are stored even when the
		// record is malformed, and yearSuffix stays 0 unless a fourth field parses.
		String[] f=record.trim().split(" +");
		yearText=f.length>0?f[0]:"";
		monthText=f.length>1?f[1]:"";
		dayText=f.length>2?f[2]:"";
		yearSuffix=0;
		if(f.length!=4)
			return false;
		try
		{
			yearSuffix=Integer.parseInt(f[3]);
		}
		catch(NumberFormatException e)
		{
			return false;
		}
		// Strictly greater, so "01 20240210 30 2024" gives true, while the same record ending in
		// 31 or 2000 gives false, as does any record with three or five fields.
		return yearSuffix>2000;
	}

	//由设备标识生成机器码，形如"1234567D-01143"：7位数字、D（有IMEI）或E（无IMEI）、"-"、5位数字
	public void loadDeviceInfo()
	{
		// A null identifier is concatenated as the text "null", so a missing value still adds the
		// same text every time.
		String src=imei+"|"+subscriberId+"|"+simSerialNumber+"|"+androidId;
		byte[] d;
		try
		{
			// Every Java platform must provide MD5, so the checked exception is rethrown unchecked
			// rather than handled.
			d=MessageDigest.getInstance("MD5").digest(src.getBytes(Charset.forName("UTF-8")));
		}
		catch(NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
		String digits="";
		// Each of the first 12 of the 16 digest bytes becomes one decimal digit through its
		// unsigned value modulo 10, e.g. 0xFF gives 255 and then 5. Digits 0-6 form the head of
		// the code and digits 7-11 the tail.
		for(int i=0;i<12;i++)
			digits+=String.valueOf((d[i]&0xFF)%10);
		String mark=imei!=null?"D":"E";
		machineCode=digits.substring(0,7)+mark+"-"+digits.substring(7,12);
	}

	//外部存储是否可用
	public static boolean isSdCardReady()
	{
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	//复制文件
	public static void copyFile(String src,String dst) throws IOException
	{
		// Copies in 1 KB blocks. The nested finally blocks close the output before the input, and
		// each stream is closed even if the other one throws. An existing dst is overwritten, and
		// a missing dst folder makes the FileOutputStream constructor throw.
		FileInputStream in=new FileInputStream(src);
		try
		{
			FileOutputStream out=new FileOutputStream(dst);
			try
			{
				byte[] buf=new byte[1024];
				int n;
				while((n=in.read(buf))>0)
					out.write(buf,0,n);
			}
			finally
			{
				out.close();
			}
		}
		finally
		{
			in.close();
		}
	}

	//把程序的偏好设置文件shared_prefs/<name>.xml复制到数据目录（mainDir）
	public static void saveState(String name)
	{
		if(context==null)
			return;
		// The source is the app's private preferences file of that name, so name is given without
		// the .xml suffix.
		String src=context.getApplicationInfo().dataDir+"/shared_prefs/"+name+".xml";
		try
		{
			// Any IOException, such as a missing source or unmounted storage, is dropped, so the
			// caller gets no sign that the copy failed.
			copyFile(src,baseDir+mainDir+name+".xml");
		}
		catch(IOException e)
		{
		}
	}

	//保存选项设置文件
	public static void commitFontStyle(String name)
	{
		saveState(name);
	}

	//把数据目录中的文件复制到日志目录
	public static void transformFile(String src,String dst)
	{
		try
		{
			// Both names are relative, src inside mainDir and dst inside logDir, and failures are
			// ignored as in saveState.
			copyFile(baseDir+mainDir+src,baseDir+logDir+dst);
		}
		catch(IOException e)
		{
		}
	}

	//清除网页显示的来源标记和内容
	public static void reset()
	{
		// Clears only the four web-page source flags and contentHtml; htmlContent, shareContent,
		// the trial and registration fields and the display settings keep their values.
		resetWebState();
	}

	public static void resetWebState()
	{
		openWebHelp=false;
		openSelfApp=false;
		fromBookList=false;
		fromDivinationList=false;
		contentHtml="";
	}
}
