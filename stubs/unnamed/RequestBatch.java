// Stands in for the Facebook SDK GraphRequestBatch (a list of requests).
package unnamed;

public class RequestBatch extends java.util.ArrayList<Object> {}
