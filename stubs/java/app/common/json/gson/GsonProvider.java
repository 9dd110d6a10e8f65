// Stand-in for app.common.json.gson.GsonProvider: another name of the shared Gson holder app.common.json.util.GsonProvider.
package app.common.json.gson;

public class GsonProvider extends app.common.json.util.GsonProvider {
}
