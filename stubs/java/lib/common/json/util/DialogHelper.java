// Stand-in for lib.common.json.util.DialogHelper: another name of the shared Gson holder app.common.json.util.GsonProvider.
package lib.common.json.util;

public class DialogHelper extends app.common.json.util.GsonProvider {
}
