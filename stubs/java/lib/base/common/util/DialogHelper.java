// Stand-in for lib.base.common.util.DialogHelper: another name of the shared Gson holder app.common.json.util.GsonProvider.
package lib.base.common.util;

public class DialogHelper extends app.common.json.util.GsonProvider {
}
