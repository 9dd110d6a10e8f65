// Stand-in for base.common.util.json.DialogHelper: another name of the shared Gson holder app.common.json.util.GsonProvider.
package base.common.util.json;

public class DialogHelper extends app.common.json.util.GsonProvider {
}
