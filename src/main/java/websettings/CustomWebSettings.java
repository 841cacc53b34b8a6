package websettings;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.IAgentWebSettings;

/**
 * The app's web page settings: AgentWeb's usual settings (JavaScript, DOM storage, fitted pages).
 */
public class CustomWebSettings extends AbsAgentWebSettings {

    public static IAgentWebSettings create() {
        return new CustomWebSettings();
    }
}
