package com.brilatix.app.data.traits.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.traits.database.entities.TraitDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for the `trait` table; all columns are nullable in Java and bound by position 1 to 17.
 */
public final class UtilityButtonDao_Impl extends UtilityButtonDao
{

	public UtilityButtonDao_Impl(RoomDatabase __db)
	{
		this.__db = __db;
		// The insertion adapter reuses one compiled statement per database; bind indices follow
		// the column list in createQuery.
		__insertionAdapterOfTraitDb = new EntityInsertionAdapter<TraitDb>(__db) {

			@Override
			public void bind(SupportSQLiteStatement stmt, TraitDb value)
			{
				// Binding null into uuid or building_uuid violates their NOT NULL constraints and
				// makes the insert throw.
				if(value.getUuid() == null)
				{
					stmt.bindNull(1);
				} else
				{
					stmt.bindString(1, value.getUuid());
				}
				if(value.getType() == null)
				{
					stmt.bindNull(2);
				} else
				{
					stmt.bindString(2, value.getType());
				}
				if(value.getName() == null)
				{
					stmt.bindNull(3);
				} else
				{
					stmt.bindString(3, value.getName());
				}
				if(value.getUrl() == null)
				{
					stmt.bindNull(4);
				} else
				{
					stmt.bindString(4, value.getUrl());
				}
				if(value.getIcon() == null)
				{
					stmt.bindNull(5);
				} else
				{
					stmt.bindString(5, value.getIcon());
				}
				if(value.getText() == null)
				{
					stmt.bindNull(6);
				} else
				{
					stmt.bindString(6, value.getText());
				}
				if(value.getAdditionalType() == null)
				{
					stmt.bindNull(7);
				} else
				{
					stmt.bindString(7, value.getAdditionalType());
				}
				// Boolean stored as 0/1, null kept as null
				Integer modalValue = null;
				if(value.getModal() != null)
				{
					// true becomes 1 and false becomes 0, matching the read side where any
					// non-zero value maps back to true.
					int modalInt = !value.getModal().booleanValue() ? 0 : 1;
					modalValue = Integer.valueOf(modalInt);
				}
				if(modalValue == null)
				{
					stmt.bindNull(8);
				} else
				{
					stmt.bindLong(8, modalValue.intValue());
				}
				if(value.getOrder() == null)
				{
					stmt.bindNull(9);
				} else
				{
					// Order is written as a long, so the stored INTEGER holds the full int range
					// without loss.
					stmt.bindLong(9, value.getOrder().intValue());
				}
				if(value.getRoute() == null)
				{
					stmt.bindNull(10);
				} else
				{
					stmt.bindString(10, value.getRoute());
				}
				if(value.getVertical() == null)
				{
					stmt.bindNull(11);
				} else
				{
					stmt.bindString(11, value.getVertical());
				}
				if(value.getMaxVersion() == null)
				{
					stmt.bindNull(12);
				} else
				{
					stmt.bindString(12, value.getMaxVersion());
				}
				if(value.getMinVersion() == null)
				{
					stmt.bindNull(13);
				} else
				{
					stmt.bindString(13, value.getMinVersion());
				}
				if(value.getUtilityName() == null)
				{
					stmt.bindNull(14);
				} else
				{
					stmt.bindString(14, value.getUtilityName());
				}
				if(value.getBuildingUuid() == null)
				{
					stmt.bindNull(15);
				} else
				{
					stmt.bindString(15, value.getBuildingUuid());
				}
				if(value.getHeaderTitle() == null)
				{
					stmt.bindNull(16);
				} else
				{
					stmt.bindString(16, value.getHeaderTitle());
				}
				if(value.getContentLocale() == null)
				{
					stmt.bindNull(17);
				} else
				{
					stmt.bindString(17, value.getContentLocale());
				}
			}

			@Override
			public String createQuery()
			{
				// OR REPLACE makes the insert an upsert keyed on uuid: a duplicate uuid overwrites
				// the whole existing row.
				return "INSERT OR REPLACE INTO `trait` (`uuid`,`type`,`name`,`url`,`icon`,`text`,`additional_type`,`modal`,`order`,`route`,`vertical`,`max_version`,`min_version`,`utility_name`,`building_uuid`,`header_title`,`content_locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}
		};
		// Shared statement is compiled once and reused; each acquire must be matched by a release.
		__preparedStmtOfClearUtilityButtonsDatabase = new SharedSQLiteStatement(__db) {

			@Override
			public String createQuery()
			{
				return "DELETE FROM trait";
			}
		};
	}

	public static List<Class<?>> getRequiredConverters()
	{
		return Collections.emptyList();
	}

	@Override
	public Object insertUtilityButton(final TraitDb trait, final Continuation<? super Long> continuation)
	{
		// Runs off the caller's thread as a suspend call; the returned id is the SQLite rowid of
		// the written row.
		return CoroutinesRoom.execute(__db, true, new Callable<Long>() {

			@Override
			public Long call()
				throws Exception
			{
				__db.beginTransaction();
				try
				{
					long insertedId = __insertionAdapterOfTraitDb.insertAndReturnId(trait);
					__db.setTransactionSuccessful();
					return insertedId;
				} finally
				{
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	@Override
	public Object getUtilityButtons(final String buildingUuid, final String locale, final Continuation<? super List<TraitDb>> continuation)
	{
		// Both filters use equality, so a null building or locale binds NULL and matches no rows,
		// giving an empty list.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM trait WHERE building_uuid = ? AND content_locale = ?", 2);
		if(buildingUuid == null)
		{
			_statement.bindNull(1);
		} else
		{
			_statement.bindString(1, buildingUuid);
		}
		if(locale == null)
		{
			_statement.bindNull(2);
		} else
		{
			_statement.bindString(2, locale);
		}
		// The signal lets coroutine cancellation abort the running query.
		CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
		return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<TraitDb>>() {

			@Override
			public List<TraitDb> call()
				throws Exception
			{
				// Reading inside a transaction gives a consistent snapshot even though the query
				// only reads.
				__db.beginTransaction();
				try
				{
					final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
					try
					{
						int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
						int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
						int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
						int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
						int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
						int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
						int _cursorIndexOfAdditionalType = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_type");
						int _cursorIndexOfModal = CursorUtil.getColumnIndexOrThrow(_cursor, "modal");
						int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
						int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
						int _cursorIndexOfVertical = CursorUtil.getColumnIndexOrThrow(_cursor, "vertical");
						int _cursorIndexOfMaxVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "max_version");
						int _cursorIndexOfMinVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version");
						int _cursorIndexOfUtilityName = CursorUtil.getColumnIndexOrThrow(_cursor, "utility_name");
						int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
						int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
						int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
						// Count sizes the list up front; an empty result yields an empty list,
						// never null.
						List<TraitDb> _result = new ArrayList<>(_cursor.getCount());
						while(_cursor.moveToNext())
						{
							String _tmpUuid;
							if(_cursor.isNull(_cursorIndexOfUuid))
							{
								_tmpUuid = null;
							} else
							{
								_tmpUuid = _cursor.getString(_cursorIndexOfUuid);
							}
							String _tmpType;
							if(_cursor.isNull(_cursorIndexOfType))
							{
								_tmpType = null;
							} else
							{
								_tmpType = _cursor.getString(_cursorIndexOfType);
							}
							String _tmpName;
							if(_cursor.isNull(_cursorIndexOfName))
							{
								_tmpName = null;
							} else
							{
								_tmpName = _cursor.getString(_cursorIndexOfName);
							}
							String _tmpUrl;
							if(_cursor.isNull(_cursorIndexOfUrl))
							{
								_tmpUrl = null;
							} else
							{
								_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
							}
							String _tmpIcon;
							if(_cursor.isNull(_cursorIndexOfIcon))
							{
								_tmpIcon = null;
							} else
							{
								_tmpIcon = _cursor.getString(_cursorIndexOfIcon);
							}
							String _tmpText;
							if(_cursor.isNull(_cursorIndexOfText))
							{
								_tmpText = null;
							} else
							{
								_tmpText = _cursor.getString(_cursorIndexOfText);
							}
							String _tmpAdditionalType;
							String _tmpVertical;
							String _tmpMaxVersion;
							String _tmpMinVersion;
							String _tmpUtilityName;
							String _tmpBuildingUuid;
							String _tmpHeaderTitle;
							String _tmpContentLocale;
							Integer _tmpOrder;
							String _tmpRoute;
							Boolean _tmpModal;
							Integer modalInt;
							if(_cursor.isNull(_cursorIndexOfAdditionalType))
							{
								_tmpAdditionalType = null;
							} else
							{
								_tmpAdditionalType = _cursor.getString(_cursorIndexOfAdditionalType);
							}
							if(_cursor.isNull(_cursorIndexOfModal))
							{
								modalInt = null;
							} else
							{
								modalInt = Integer.valueOf(_cursor.getInt(_cursorIndexOfModal));
							}
							// A NULL modal stays null rather than becoming false, so "unset" is
							// kept apart from false.
							if(modalInt == null)
							{
								_tmpModal = null;
							} else
							{
								boolean modalFlag;
								// Any non-zero stored value reads as true, e.g. 2 gives true, 0
								// gives false.
								if(modalInt.intValue() != 0)
								{
									modalFlag = true;
								} else
								{
									modalFlag = false;
								}
								_tmpModal = Boolean.valueOf(modalFlag);
							}
							if(_cursor.isNull(_cursorIndexOfOrder))
							{
								_tmpOrder = null;
							} else
							{
								_tmpOrder = Integer.valueOf(_cursor.getInt(_cursorIndexOfOrder));
							}
							if(_cursor.isNull(_cursorIndexOfRoute))
							{
								_tmpRoute = null;
							} else
							{
								_tmpRoute = _cursor.getString(_cursorIndexOfRoute);
							}
							if(_cursor.isNull(_cursorIndexOfVertical))
							{
								_tmpVertical = null;
							} else
							{
								_tmpVertical = _cursor.getString(_cursorIndexOfVertical);
							}
							if(_cursor.isNull(_cursorIndexOfMaxVersion))
							{
								_tmpMaxVersion = null;
							} else
							{
								_tmpMaxVersion = _cursor.getString(_cursorIndexOfMaxVersion);
							}
							if(_cursor.isNull(_cursorIndexOfMinVersion))
							{
								_tmpMinVersion = null;
							} else
							{
								_tmpMinVersion = _cursor.getString(_cursorIndexOfMinVersion);
							}
							if(_cursor.isNull(_cursorIndexOfUtilityName))
							{
								_tmpUtilityName = null;
							} else
							{
								_tmpUtilityName = _cursor.getString(_cursorIndexOfUtilityName);
							}
							if(_cursor.isNull(_cursorIndexOfBuildingUuid))
							{
								_tmpBuildingUuid = null;
							} else
							{
								_tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
							}
							if(_cursor.isNull(_cursorIndexOfHeaderTitle))
							{
								_tmpHeaderTitle = null;
							} else
							{
								_tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitle);
							}
							if(_cursor.isNull(_cursorIndexOfContentLocale))
							{
								_tmpContentLocale = null;
							} else
							{
								_tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
							}
							_result.add(new TraitDb(_tmpUuid, _tmpType, _tmpName, _tmpUrl, _tmpIcon, _tmpText, _tmpAdditionalType, _tmpModal, _tmpOrder, _tmpRoute, _tmpVertical, _tmpMaxVersion, _tmpMinVersion, _tmpUtilityName, _tmpBuildingUuid, _tmpHeaderTitle, _tmpContentLocale));
						}
						__db.setTransactionSuccessful();
						return _result;
					} finally
					{
						// Cursor and pooled query are released even when mapping throws, so the
						// pooled statement is not leaked.
						_cursor.close();
						_statement.release();
					}
				} finally
				{
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	@Override
	public void clearUtilityButtonsDatabase()
	{
		// Blocking call; using it inside a suspending transaction would deadlock, so it is
		// rejected up front.
		__db.assertNotSuspendingTransaction();
		SupportSQLiteStatement _stmt = __preparedStmtOfClearUtilityButtonsDatabase.acquire();
		__db.beginTransaction();
		try
		{
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally
		{
			__db.endTransaction();
			// The statement goes back to the pool only after the transaction closes, whether the
			// delete succeeded or not.
			__preparedStmtOfClearUtilityButtonsDatabase.release(_stmt);
		}
	}

	public final RoomDatabase __db;
	public final EntityInsertionAdapter<TraitDb> __insertionAdapterOfTraitDb;
	public final SharedSQLiteStatement __preparedStmtOfClearUtilityButtonsDatabase;
}
