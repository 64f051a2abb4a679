/*
 * Runs a rule file once through the JSR-94 javax.rules API. It loads the provider class by name,
 * caching it in a static field, registers it with RuleServiceProviderManager under that name, and
 * looks the provider back up. The administrator builds a rule execution set from the spreadsheet
 * path and binds it to a URI. The runtime then opens a stateless session on that URI and executes
 * it against one list argument; each step needs what the step before it produced.
 */
package test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.rules.RuleRuntime;
import javax.rules.RuleServiceProvider;
import javax.rules.RuleServiceProviderManager;
import javax.rules.StatelessRuleSession;
import javax.rules.admin.RuleAdministrator;
import javax.rules.admin.RuleExecutionSet;
import javax.rules.admin.RuleExecutionSetProvider;

public class Test
{
    /**
     * Static, so later run calls in the same JVM skip Class.forName.
     */
    static Class  ruleServiceProviderClassCache = null;

    public static void main(String[] args) throws Exception
    {
        new Test().run();
    }

    public void run() throws Exception
    {
        //Get provider class
        String ruleServiceProviderUri = "com.openrules.jsr94.rules.RuleServiceProviderImpl";
        Class ruleServiceProviderClass = ruleServiceProviderClassCache;
        if (ruleServiceProviderClass == null)
        {
            try
            {
                ruleServiceProviderClass = Class.forName(ruleServiceProviderUri);
            }
            catch (ClassNotFoundException e)
            {
                // The checked ClassNotFoundException is rethrown as an unchecked Error with the
                // same message.
                throw new NoClassDefFoundError(e.getMessage());
            }
            ruleServiceProviderClassCache = ruleServiceProviderClass;
        }

        //Get provider from JSR94 RuleServiceProviderManager
        RuleServiceProviderManager.registerRuleServiceProvider(ruleServiceProviderUri, ruleServiceProviderClass);
        // The lookup key must equal the string used at registration just above.
        RuleServiceProvider ruleServiceProvider = RuleServiceProviderManager.getRuleServiceProvider(ruleServiceProviderUri);

        //Prepare provider props
        RuleAdministrator ruleAdministrator = ruleServiceProvider.getRuleAdministrator();
        Map ruleExecutionSetProviderProperties = new HashMap();
        RuleExecutionSetProvider ruleSetProvider = ruleAdministrator.getRuleExecutionSetProvider(ruleExecutionSetProviderProperties);

        String ruleExecutionSetFileUri = "test/test.xls";
        Map ruleExecutionSetCreationProperties = new HashMap();
        ruleExecutionSetCreationProperties.put("main", "println");

        //Prepare rules set
        final RuleExecutionSet ruleExecutionSet =
                ruleSetProvider.createRuleExecutionSet(ruleExecutionSetFileUri, ruleExecutionSetCreationProperties);

        //Register rules set
        final String ruleExecutionSetBindUri = "test";
        final Map ruleExecutionSetRegistrationProperties = new HashMap();
        // The bind URI "test" must match the one passed to createRuleSession below.
        ruleAdministrator.registerRuleExecutionSet(ruleExecutionSetBindUri, ruleExecutionSet, ruleExecutionSetRegistrationProperties);

        //Create rule session
        final RuleRuntime ruleRuntime = ruleServiceProvider.getRuleRuntime();
        final Map ruleSessionProperties = new HashMap();
        // The cast holds because a stateless session type is requested.
        StatelessRuleSession statelessRuleSession = (StatelessRuleSession) ruleRuntime.createRuleSession(ruleExecutionSetBindUri, ruleSessionProperties, RuleRuntime.STATELESS_SESSION_TYPE);

        //Execute rule
        Object[] args = new Object[]{Arrays.asList("1", "2", "3")};
        try
        {
            // args has one element, so the session gets a one-object list whose only fact is the
            // inner list of "1", "2", "3".
            statelessRuleSession.executeRules(Arrays.asList(args));
        }
        finally
        {
            // Releasing in finally frees the session even when executeRules throws.
            statelessRuleSession.release();
        }
    }
}
