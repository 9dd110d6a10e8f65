// Stand-in for app.common.base.util.DialogHelper: another name of the shared Gson holder app.common.json.util.GsonProvider.
package app.common.base.util;

public class DialogHelper extends app.common.json.util.GsonProvider {
}
