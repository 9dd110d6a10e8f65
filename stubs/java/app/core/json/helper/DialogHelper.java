// Stand-in for app.core.json.helper.DialogHelper: another name of the shared Gson holder app.common.json.util.GsonProvider.
package app.core.json.helper;

public class DialogHelper extends app.common.json.util.GsonProvider {
}
