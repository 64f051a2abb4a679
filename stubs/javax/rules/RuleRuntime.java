// Stand-in for the JSR-94 API, which no registry serves.
package javax.rules;

import java.util.Map;

public interface RuleRuntime
{
    int STATELESS_SESSION_TYPE = 1;

    /**
     * Returns Object here, where JSR-94 returns a RuleSession.
     */
    Object createRuleSession(String uri, Map properties, int type);
}
