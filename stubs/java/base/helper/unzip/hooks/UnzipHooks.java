// Stand-in for the company base module's unzip hooks (base.helper.unzip.hooks), which no registry
// serves: nothing is hooked before an unzip.
package base.helper.unzip.hooks;

public class UnzipHooks {

    public static void beforeUnzip() {
    }
}
