package app.sydalio;

public class ProjectModule {
    /**
     * Both fields start as empty strings rather than null, so toString never prints "null" for an
     * unset field.
     */
    public String projectVersion = "";
    public String projectName = "";

    @Override
    public String toString() {
        return "ProjectModule: " +
                "name = " + projectName +
                "; version = " + projectVersion + ";";
    }
}
