// Stand-in for the rule engine's provider, which no registry serves: runs workbook cells as BeanShell.
package com.openrules.jsr94.rules;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.rules.RuleRuntime;
import javax.rules.RuleServiceProvider;
import javax.rules.StatelessRuleSession;
import javax.rules.admin.RuleAdministrator;
import javax.rules.admin.RuleExecutionSet;
import javax.rules.admin.RuleExecutionSetProvider;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

import bsh.Interpreter;

public class RuleServiceProviderImpl extends RuleServiceProvider
        implements RuleAdministrator, RuleRuntime, RuleExecutionSetProvider
{
    private final Map sets = new HashMap();

    public RuleAdministrator getRuleAdministrator()
    {
        return this;
    }

    public RuleRuntime getRuleRuntime()
    {
        return this;
    }

    public RuleExecutionSetProvider getRuleExecutionSetProvider(Map properties)
    {
        return this;
    }

    public RuleExecutionSet createRuleExecutionSet(String uri, Map properties) throws Exception
    {
        Interpreter interpreter = new Interpreter();
        for (Sheet sheet : new HSSFWorkbook(getClass().getClassLoader().getResourceAsStream(uri)))
        {
            for (Row row : sheet)
            {
                for (Cell cell : row)
                {
                    interpreter.eval(cell.toString());
                }
            }
        }
        return new RuleSet(interpreter, (String) properties.get("main"));
    }

    public void registerRuleExecutionSet(String uri, RuleExecutionSet set, Map properties)
    {
        sets.put(uri, set);
    }

    /**
     * Ignores the properties and session type, and gives null for an unregistered URI where JSR-94
     * throws RuleExecutionSetNotFoundException; the session handed back is the registered set
     * itself.
     */
    public Object createRuleSession(String uri, Map properties, int type)
    {
        return sets.get(uri);
    }

    record RuleSet(Interpreter interpreter, String main) implements RuleExecutionSet, StatelessRuleSession
    {
        public List executeRules(List objects) throws Exception
        {
            interpreter.getNameSpace().getThis(interpreter).invokeMethod(main, objects.toArray());
            return objects;
        }

        public void release()
        {
        }
    }
}
