/*
 * Ties a request to a data source. Construction copies the request extras, reports the start to
 * the listener and dispatches a consumer for the request. Closing reports cancellation and cancels
 * the request when g() is false. A last-status result that k accepts reports success.
 */
package unnamed;

public abstract class ClosableDataSourceSubscriber extends com.facebook.datasource.a
{
   public final SettableChainLink request;
   public final RequestEventListener producer;

   public ClosableDataSourceSubscriber(Dispatcher dispatcher, SettableChainLink request, RequestEventListener producer)
   {
      super();
      this.request = request;
      this.producer = producer;
      ComposeDialogs.ensureInstance();
      this.a = request.extras;
      ComposeDialogs.ensureInstance();
      producer.onStart(request);
      ComposeDialogs.ensureInstance();
      dispatcher.dispatch(new DataSourceConsumer(this, 0), request);
   }

   @Override
   public final boolean close()
   {
      // When super.close() returns false, the method returns at once and no cancellation is
      // reported.
      if (!super.close())
      {
         return false;
      }
      else
      {
         if (!this.g())
         {
            RequestEventListener listener = this.producer;
            ChainLink link = this.request;
            listener.onCancellation(link);
            link.cancel();
         }

         return true;
      }
   }

   public void onNewResult(Object result, int status, ChainLink link)
   {
      link.getClass();
      boolean last = EventSink.isLast(status);
      if (k(result, last, link.extras) && last)
      {
         this.producer.onSuccess(this.request);
         return;
      }
   }
}
