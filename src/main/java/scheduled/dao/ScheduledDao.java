/*
 * Declares insert, delete, update and read-all operations on ScheduledEntity rows; getAll returns
 * an ArrayList of entities.
 */
package scheduled.dao;

import com.eltadex.p.wakeonlan.databases.scheduled.ScheduledEntity;

import java.util.ArrayList;

public interface ScheduledDao {

    void insert(ScheduledEntity scheduledEntity);

    void delete(ScheduledEntity... scheduledEntity);

    void update(ScheduledEntity entity);

    ArrayList<ScheduledEntity> getAll();
}
