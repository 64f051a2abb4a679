// Stand-in for the JSR-94 API, which no registry serves.
package javax.rules;

import javax.rules.admin.RuleAdministrator;

public abstract class RuleServiceProvider
{
    public abstract RuleAdministrator getRuleAdministrator();

    public abstract RuleRuntime getRuleRuntime();
}
