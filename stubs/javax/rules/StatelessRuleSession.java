// Stand-in for the JSR-94 API, which no registry serves.
package javax.rules;

import java.util.List;

public interface StatelessRuleSession
{
    List executeRules(List objects) throws Exception;

    void release() throws Exception;
}
