// Stand-in for com.zack.libs.httpclient.ResponseErrorParser: another name of ErrorParser (same parse()).
package com.zack.libs.httpclient;

public class ResponseErrorParser extends ErrorParser {
}
