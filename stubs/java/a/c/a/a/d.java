// Stand-in for a.c.a.a.d: another name of the shared Gson holder app.common.json.util.GsonProvider.
package a.c.a.a;

public class d extends app.common.json.util.GsonProvider {
}
