// Stands in for Retrofit's Call as CallbackHolder's call adapter receives it (the Play services RemoteCall keeps its real name by import).
package unnamed;

public interface RemoteCall {
}
