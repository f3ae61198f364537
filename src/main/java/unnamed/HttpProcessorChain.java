/*
 * Runs a message through interceptor arrays in index order: responses through
 * responseInterceptors, execution requests through requestInterceptors.
 */
package unnamed;

import org.apache.hc.core5.http.ProtocolException;

public final class HttpProcessorChain implements MessageProcessor {
    public RequestInterceptor[] requestInterceptors;
      public ResponseInterceptor[] responseInterceptors;

        @Override
        public final void process(ResponseMessage response, HttpContext2 httpContext2, ExchangeContext exchangeContext) throws ProtocolException {
            // An exception from one interceptor leaves the loop, so later interceptors do not run
            // for that message.
            for (ResponseInterceptor intercept : this.responseInterceptors) {
                intercept.process(response, httpContext2, exchangeContext);
            }
        }

        @Override
        public final void process(ExecutionRequest executionRequest, HttpContext2 httpContext2, ExchangeContext exchangeContext) throws ProtocolException {
            for (RequestInterceptor intercept : this.requestInterceptors) {
                intercept.process(executionRequest, httpContext2, exchangeContext);
            }
        }
}
