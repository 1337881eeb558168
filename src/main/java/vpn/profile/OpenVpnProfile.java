/*
 * Holds a finished config text, a CA certificate and credentials for a VpnProfile that is built
 * through ProfileBuilder. toIntent turns the profile into a service-start intent. It writes the
 * full config, with the CA block, an auth-file reference and management options, to the path
 * VPNLaunchHelper gives, and writes the credentials to an auth file in the cache directory.
 */
package vpn.profile;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService;

import app.util.log.Log;

import de.blinkt.openvpn.core.VPNLaunchHelper;

import de.blinkt.openvpn.VpnProfile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class OpenVpnProfile extends VpnProfile implements Serializable, Cloneable {
    private String configBase;
    private String caCertificate;
    private String username;
    private String password;
    private boolean persistTun;

    private OpenVpnProfile(String profileName, String configBase, String caCertificate,
                           String username, String password) {
        super(profileName);
        this.configBase = configBase;
        this.caCertificate = caCertificate;
        this.username = username;
        this.password = password;
    }

    /**
     * Points management at a unix socket path and makes OpenVPN connect to it as client, hold at
     * start, and ask for passwords and proxy through it; the last line has no newline because it
     * ends the config.
     */
    private String buildManagementOptions(String managementSocketPath) {
        StringBuilder builder = new StringBuilder();

        builder.append(String.format("management %s unix\n", managementSocketPath));
        builder.append("management-client\n");
        builder.append("management-hold\n");
        builder.append("management-query-passwords\n");
        builder.append("management-query-proxy");

        return builder.toString();
    }

    /**
     * The parameter named password receives the auth file path from toIntent, so the line reads
     * "auth-user-pass <cacheDir>/password.conf" and names a file, not the secret.
     */
    public String buildConfig(String password, String managementSocketPath) {
        StringBuilder builder = new StringBuilder();
        builder.append(configBase);
        builder.append("\n");
        builder.append("<ca>\n");
        builder.append(caCertificate);
        builder.append("\n</ca>\n");
        builder.append("auth-user-pass ");
        builder.append(password);
        builder.append("\n");
        builder.append(buildManagementOptions(managementSocketPath));

        return builder.toString();
    }

    @Override
    public OpenVpnProfile clone() throws CloneNotSupportedException {
        OpenVpnProfile profile = (OpenVpnProfile) super.clone();
        profile.persistTun = persistTun;

        return profile;
    }

    @Override
    public Intent toIntent(Context context) {
        String packageName = context.getPackageName();
        ApplicationInfo applicationInfo = context.getApplicationInfo();

        Intent vpnService = new Intent(context, VPNModuleOpenVPNService.class);
        vpnService.putExtra(packageName + ".profileUUID", getUuid().toString());

        vpnService.putExtra(packageName + ".profileVersion", profileVersion);

        vpnService.putExtra(packageName + ".ARGV", VPNLaunchHelper.buildOpenvpnArgv(context));
        // Also send the right library dir ...
        vpnService.putExtra(packageName + ".nativelib", applicationInfo.nativeLibraryDir);

        vpnService.putExtra(packageName + ".profile", this);

        // Both paths are computed first because the config text written below refers to them.
        String authFilePath = new File(context.getCacheDir(), "password.conf").getAbsolutePath();
        String managementSocketPath = new File(context.getCacheDir(), "mgmtsocket").getAbsolutePath();

        try {
            String config = buildConfig(authFilePath, managementSocketPath);

            try (OutputStream configFileStream = new FileOutputStream(VPNLaunchHelper.getConfigFilePath(context))) {
                configFileStream.write(config.getBytes(Charset.forName("UTF-8")));
            }
        } catch (IOException e) {
            Log.logger.log(e, "Failed to write config file.");
            return null;
        }

        try {
            // Username and password on separate lines, the two-line layout auth-user-pass reads
            // from a file.
            String auth = username + "\n" + password;

            try (OutputStream authFileStream = new FileOutputStream(authFilePath)) {
                authFileStream.write(auth.getBytes(Charset.forName("UTF-8")));
            }
        } catch (IOException e) {
            Log.logger.log(e, "Failed to write auth file.");
            return null;
        }

        return vpnService;
    }

    public boolean isPersistTun() {
        return persistTun;
    }

    /**
     * Defaults are an empty route list, routeAll false and persistTun false until the setters
     * change them.
     */
    public static class ProfileBuilder {
        private String profileName;
        private String configBase;
        private String caCertificate;
        private String username;
        private String password;
        private List<String> routes = new ArrayList<>();
        private boolean routeAll = false;
        private boolean persistTun;

        public ProfileBuilder(String profileName, String configBase, String caCertificate,
                               String username, String password) {
            this.profileName = profileName;
            this.configBase = configBase;
            this.caCertificate = caCertificate;
            this.username = username;
            this.password = password;
            this.persistTun = false;
        }

        public ProfileBuilder setRoutes(List<String> routes) {
            this.routes = routes;

            return this;
        }

        public ProfileBuilder setRouteAll(boolean routeAll) {
            this.routeAll = routeAll;

            return this;
        }

        public OpenVpnProfile build() {
            OpenVpnProfile profile = new OpenVpnProfile(profileName, configBase, caCertificate,
                    username, password);

            // Custom routes are switched on only for a non-empty list; the entries are added to
            // the profile's own customRoutes list.
            if (!routes.isEmpty()) {
                profile.useCustomRoutes = true;
                profile.customRoutes.addAll(routes);
            }
            profile.routeAll = routeAll;

            profile.persistTun = persistTun;

            return profile;
        }

        public ProfileBuilder setPersistTun(boolean persistent) {
            this.persistTun = persistent;
            return this;
        }
    }
}
