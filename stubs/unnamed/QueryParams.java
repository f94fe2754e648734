// Stands in for the Firebase Realtime Database QueryParams: order, filters and limit of a query.
package unnamed;

public final class QueryParams {
    /** Child path to order by, ".key", ".value", or null (by key). */
    public String orderBy;
    public Object equal, start, end;
    public boolean hasEqual, hasStart, hasEnd;
    /** 0 = no limit. */
    public int limit;
    /** 0 = the first entries (limitToFirst), 1 = the last ones (limitToLast). */
    public int viewFrom;

    public boolean hasLimit() {
        return limit > 0;
    }

    public boolean isDefault() {
        return orderBy == null && !hasEqual && !hasStart && !hasEnd && limit == 0;
    }

    public QueryParams copy() {
        QueryParams p = new QueryParams();
        p.orderBy = orderBy;
        p.equal = equal;
        p.start = start;
        p.end = end;
        p.hasEqual = hasEqual;
        p.hasStart = hasStart;
        p.hasEnd = hasEnd;
        p.limit = limit;
        p.viewFrom = viewFrom;
        return p;
    }
}
