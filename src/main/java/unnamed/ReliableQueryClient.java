/*
 * An abstract DNS client base that holds a cache, a server pool and a mode for subclasses.
 */
package unnamed;

import org.minidns.iterative.ReliableDnsClient;

public abstract class ReliableQueryClient extends org.minidns.a {
   public ResponseCache responseCache;
   public ServerPool serverPool;
   public ReliableDnsClient.Mode mode;

   /**
    * Returns true only when findServerName finds no server for the result's query.
    */
   @Override
   public final boolean d(DnsQuestion question, ResultHolder result) {
      return this.findServerName((ResolverQuery)result.query) == null;
   }

   public abstract String findServerName(ResolverQuery query);

   public ReliableQueryClient(org.minidns.cache.a cache) {
      super(cache);
   }
}
