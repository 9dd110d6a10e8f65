// Stand-in for app.common.json.util.GsonHolder: another name of the shared Gson holder app.common.json.util.GsonProvider.
package app.common.json.util;

public class GsonHolder extends app.common.json.util.GsonProvider {
}
