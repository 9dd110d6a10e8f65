// Stand-in for com.zack.libs.httpclient.ErrorBodyParser: another name of ErrorParser (same parse()).
package com.zack.libs.httpclient;

public class ErrorBodyParser extends ErrorParser {
}
