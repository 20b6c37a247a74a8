/*
 * Builds an 8-digit registration code from a user name and checks user input against all of it or
 * a 4-digit part of it. Each check forms the name's first five characters plus "1318", passes that
 * through FontStyle.encode and CodeGenerator, and then reduces the result with makeCode. Only
 * verifyRegistration records its outcome in FontStyle.
 */
package com.meldetra.zejiprog.text;

public class RegistrationCode{
	
	static CodeGenerator helper=new CodeGenerator();
	
	public static String makeCode(String src)
	{
		String code="";
		String d0="";
		// Keeps only the digits; input with no digits leaves code empty, and Long.parseLong then
		// throws.
		if(src.length()>0)
		{
			//取出字符串中的数字
			for(int i=0;i<src.length();i++)
			{
				char c=src.charAt(i);
				if(Character.isDigit(c)==true)
					d0+=c;
			}
		}
		// When there are at least 12 digits, they are reordered as digits 8–11, 0–3, 4–7, and
		// anything after them is dropped.
		if(d0.length()>=12)
			d0=d0.substring(8,12)+d0.substring(0,4)+d0.substring(4,8);//重新组织数字
		for(int i=0;i<d0.length();i++)
		{
			int t=Integer.parseInt(d0.substring(i,i+1));
			int a=7;
			// 8 and 9 XOR 7 give 15 and 14, so code can end up longer than the digit count; the
			// cut below caps it at 12.
			t^=a;//执行异或运算
			code+=String.valueOf(t);
		}
		
		//数字长度超过12位的截取前12位
		if(code.length()>12)
			code=code.substring(0,12);
		
		long n=Long.parseLong(code);
		// Example: "6543" gives 103045679419; the characters at 4–9 then 2–3 form "45679430". The
		// sum always has at least 12 digits, so the slices fit.
		n+=103045672876L;
		String s=String.valueOf(n);
		return s.substring(4,6)+s.substring(6,8)+s.substring(8,10)+s.substring(2,4);//重新组织数字（取第5至10位和第3、4位）

	}

	
	public static boolean verifyRegistration(String userName,String regCode)
	{
		
			//生成注册码
			String tmp=userName.substring(0,5)+"-13181".substring(1,5);
			String code=helper.generate(FontStyle.encode(tmp));
		
			//和用户输入的注册码比较
			code=RegistrationCode.makeCode(code);
			FontStyle.expectedCode=code;
			if(FontStyle.expectedCode.equals(regCode))
			{
				//验证成功
				FontStyle.registered=true;
				return true;
			}
			else
			{
				//验证失败
				FontStyle.registered=false;
				return false;
			}
		
	}
	
	public static boolean verifyCodeTail(String userName,String regCode)
	{
		//生成注册码
		String tmp=userName.substring(0,5)+"-13181".substring(1,5);
		String code=helper.generate(FontStyle.encode(tmp));
		
		//和用户输入的注册码比较（后四位）
		code=RegistrationCode.makeCode(code);
		// Characters 4–7 are the last four of the 8-digit code; verifyCodeMiddle compares
		// characters 2–5.
		String subCode=code.substring(4,8);
		if(subCode.equals(regCode)==true)
			return true;
		else
			return false;
	}
	
	public static boolean verifyCodeMiddle(String userName,String regCode)
	{
		//生成注册码
		String tmp=userName.substring(0,5)+"-13181".substring(1,5);
		String code=helper.generate(FontStyle.encode(tmp));
		
		//和用户输入的注册码比较（中间四位）
		code=RegistrationCode.makeCode(code);
		String subCode=code.substring(2,6);
		if(subCode.equals(regCode)==true)
			return true;
		else
			return false;
	}

}
