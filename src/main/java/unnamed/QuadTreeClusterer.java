/*
 * Groups location markers into clusters with a point quadtree, synchronizing on the tree around
 * every read or write of the item set and the tree. Items are wrapped in ClusterQuadItem, kept in
 * insertion order, and indexed in the tree only when their point lies in the unit-square bounds.
 * getClusters visits the items in order and searches a zoom-sized square around each item not yet
 * visited. It either emits the item alone or makes it the centre of a new cluster, moving each
 * neighbour to the nearest centre found so far.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class QuadTreeClusterer extends BaseCollection {
    public final int maxZoomLevel;
    public final LinkedHashSet items;
    public final SpatialQuadTree quadTree;

    public QuadTreeClusterer() {
        super(0);
        // Also returned as the maximum clustering distance, and it scales the search span in
        // getClusters.
        maxZoomLevel = 100;
        items = new LinkedHashSet();
        // The arguments are minX, maxX, minY, maxY, so the tree covers 0 to 1 on both axes.
        RectBounds bounds = new RectBounds(0.0d, 1.0d, 0.0d, 1.0d);
        SpatialQuadTree tree = new SpatialQuadTree();
        tree.bounds = bounds;
        tree.depth = 0;

        VarHandle.storeStoreFence();
        this.quadTree = tree;
    }

    @Override
    public final boolean addItem(LocationMarker locationMarker) {
        ClusterQuadItem quadItem = new ClusterQuadItem(locationMarker);
        boolean add;
        // The set and the tree change together under one lock. A duplicate, judged by
        // ClusterQuadItem equality, is neither added nor reinserted. A point outside the bounds
        // stays in items but not in the tree.
        synchronized (this.quadTree) {
            add = this.items.add(quadItem);
            if (add) {
                SpatialQuadTree tree = this.quadTree;
                tree.getClass();
                PlanePoint point = quadItem.point;
                if (tree.bounds.contains(point.x, point.y)) {
                    tree.insert(point.x, point.y, quadItem);
                }
            }
        }
        return add;
    }

    @Override
    public final boolean addItems(Collection collection) {
        Iterator it = collection.iterator();
        // True when at least one marker was newly added.
        boolean z2 = false;
        while (it.hasNext()) {
            if (addItem((LocationMarker) it.next())) {
                z2 = true;
            }
        }
        return z2;
    }

    @Override
    public final void clearItems() {
        synchronized (this.quadTree) {
            this.items.clear();
            SpatialQuadTree tree = this.quadTree;
            // Emptying the root means dropping its children and clearing its own item set.
            tree.children = null;
            Set set = tree.items;
            if (set != null) {
                set.clear();
            }
        }
    }

    @Override
    public final Set getClusters(float f) {
        int i = (int) f;
        // The zoom is truncated, and the span is 100 / 2^zoom / 256. For zoom 2 that is 100 / 4 /
        // 256 = 0.09765625, and the search square reaches half that on each side of the point.
        double pow = ((double) this.maxZoomLevel) / Math.pow(2.0d, i) / 256.0d;
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        synchronized (this.quadTree) {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                ClusterQuadItem quadItem = (ClusterQuadItem) it.next();
                // Items already claimed by an earlier cluster are never used as centres.
                if (!hashSet.contains(quadItem)) {
                    PlanePoint point = quadItem.point;
                    RectBounds searchBounds = new RectBounds(point.x - (pow / 2.0d), (pow / 2.0d) + point.x, point.y - (pow / 2.0d), point.y + (pow / 2.0d));
                    SpatialQuadTree tree = this.quadTree;
                    tree.getClass();
                    ArrayList arrayList = new ArrayList();
                    tree.search(searchBounds, arrayList);
                    // A search that finds only the item itself means it has no neighbours, so it
                    // is emitted alone.
                    if (arrayList.size() == 1) {
                        hashSet2.add(quadItem);
                        hashSet.add(quadItem);
                        hashMap.put(quadItem, Double.valueOf(0.0d));
                    } else {
                        LatLng latLng = quadItem.item.getLatLng();
                        MarkerCluster cluster = new MarkerCluster();
                        cluster.items = new LinkedHashSet();
                        cluster.center = latLng;

                        VarHandle.storeStoreFence();
                        hashSet2.add(cluster);
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            ClusterQuadItem candidate = (ClusterQuadItem) it2.next();
                            Double d = (Double) hashMap.get(candidate);
                            PlanePoint point2 = candidate.point;
                            PlanePoint point3 = quadItem.point;

                            // Squared distance is enough for comparing which cluster is closer.
                            double distanceSquared = ((point2.y - point3.y) * (point2.y - point3.y)) + ((point2.x - point3.x) * (point2.x - point3.x));
                            // A candidate with no recorded distance joins this cluster. A
                            // candidate already in another cluster moves here when this centre is
                            // at least as close, so ties move. For example, a candidate at (0.3,
                            // 0.4) from a centre at (0, 0) has squared distance 0.25.
                            if (d == null) {
                                hashMap.put(candidate, Double.valueOf(distanceSquared));
                                cluster.items.add(candidate.item);
                                hashMap2.put(candidate, cluster);
                            } else {
                                if (d.doubleValue() >= distanceSquared) {
                                    ((MarkerCluster) hashMap2.get(candidate)).items.remove(candidate.item);
                                    hashMap.put(candidate, Double.valueOf(distanceSquared));
                                    cluster.items.add(candidate.item);
                                    hashMap2.put(candidate, cluster);
                                }
                            }
                        }
                        // Every item found is marked visited, so it cannot start a cluster later.
                        hashSet.addAll(arrayList);
                    }
                }
            }
        }
        // The set mixes lone ClusterQuadItem objects with MarkerCluster objects.
        return hashSet2;
    }

    @Override
    public final int getMaxDistanceBetweenClusteredItems() {
        return this.maxZoomLevel;
    }

    @Override
    public final boolean removeItem(LocationMarker locationMarker) {
        // Removal relies on the fresh wrapper being equal to the stored one.
        ClusterQuadItem quadItem = new ClusterQuadItem(locationMarker);
        boolean remove;
        synchronized (this.quadTree) {
            remove = this.items.remove(quadItem);
            if (remove) {
                SpatialQuadTree tree = this.quadTree;
                tree.getClass();
                PlanePoint point = quadItem.point;
                if (tree.bounds.contains(point.x, point.y)) {
                    tree.remove(point.x, point.y, quadItem);
                }
            }
        }
        return remove;
    }

    @Override
    public final Collection getItems() {
        // A copy taken under the lock, so callers can iterate it without holding the tree.
        Set linkedHashSet = new LinkedHashSet();
        synchronized (this.quadTree) {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                linkedHashSet.add(((ClusterQuadItem) it.next()).item);
            }
        }
        return linkedHashSet;
    }
}
