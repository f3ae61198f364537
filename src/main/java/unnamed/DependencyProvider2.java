/*
 * Lazily resolves one of three dependencies from source, chosen by kind. The source field must be
 * set before invoke.
 */
package unnamed;

import com.melronix.core.entities.IAppSettings;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.persistance.models.RoleDao;
import kotlin.jvm.functions.Function0;

public final class DependencyProvider2 implements Function0 {
  public StateFlowSource source;

  public final int kind;

  public DependencyProvider2(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    StateFlowSource source = this.source;
    // 0 returns the role DAO, 1 the app settings, and any other value the database.
    switch (kind) {
      case 0:
        return (RoleDao) source.roleDaoProvider.get();
      case 1:
        return (IAppSettings) source.appSettingsProvider.get();
      default:
        {
          Object database = source.databaseProvider.get();
          // getClass() makes a null database throw before the cast.
          database.getClass();
          return (MelronixDatabase) database;
        }
    }
  }
}
