// Stand-in for the JSR-94 API, which no registry serves.
package javax.rules;

import java.util.HashMap;
import java.util.Map;

public class RuleServiceProviderManager
{
    private static final Map providers = new HashMap();

    public static void registerRuleServiceProvider(String uri, Class providerClass) throws Exception
    {
        providers.put(uri, (RuleServiceProvider) providerClass.getDeclaredConstructor().newInstance());
    }

    /**
     * An unknown URI gives null here; JSR-94 throws ConfigurationException.
     */
    public static RuleServiceProvider getRuleServiceProvider(String uri)
    {
        return (RuleServiceProvider) providers.get(uri);
    }
}
