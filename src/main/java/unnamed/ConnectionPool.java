/*
 * Declares pool-wide and per-route statistics, cleanup of idle and expired connections, and the
 * per-route and total connection limits of a connection pool.
 */
package unnamed;

import java.util.Set;

import org.apache.hc.core5.pool.PoolStats;

public interface ConnectionPool {

    PoolStats getTotalStats();

    PoolStats getStats(Object route);

    Set getRoutes();

    void closeIdle(HttpResponse timeValue);

    void closeExpired();

    int getDefaultMaxPerRoute();

    void setDefaultMaxPerRoute(int max);

    int getMaxPerRoute(Object route);

    void setMaxPerRoute(Object route, int max);

    int getMaxTotal();

    void setMaxTotal(int max);

}
