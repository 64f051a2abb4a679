// Stand-in for the JSR-94 API, which no registry serves.
package javax.rules.admin;

import java.util.Map;

public interface RuleAdministrator
{
    RuleExecutionSetProvider getRuleExecutionSetProvider(Map properties);

    void registerRuleExecutionSet(String uri, RuleExecutionSet set, Map properties);
}
