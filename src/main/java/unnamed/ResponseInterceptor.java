/*
 * One step applied to a response, given its HTTP and exchange contexts.
 */
package unnamed;

import org.apache.hc.core5.http.ProtocolException;

public interface ResponseInterceptor {

    public void process(ResponseMessage response, HttpContext2 httpContext2, ExchangeContext exchangeContext) throws ProtocolException;
}
