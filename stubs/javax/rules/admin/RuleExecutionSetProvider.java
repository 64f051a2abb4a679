// Stand-in for the JSR-94 API, which no registry serves.
package javax.rules.admin;

import java.util.Map;

public interface RuleExecutionSetProvider
{
    RuleExecutionSet createRuleExecutionSet(String uri, Map properties) throws Exception;
}
