// Stand-in for the JSR-94 API, which no registry serves.
package javax.rules.admin;

/**
 * Empty here; JSR-94's declares getName, getDescription and getRules.
 */
public interface RuleExecutionSet
{
}
