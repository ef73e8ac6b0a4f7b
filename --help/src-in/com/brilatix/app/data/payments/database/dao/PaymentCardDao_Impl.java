package com.brilatix.app.data.payments.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.payments.database.entities.PaymentCardDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the payment_card table: upsert a batch, read every row, or wipe the table. Each
 * call runs in its own transaction and must not be called from inside a suspending transaction.
 */
public final class PaymentCardDao_Impl extends PaymentCardDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PaymentCardDb> __insertionAdapterOfPaymentCardDb;

  public final SharedSQLiteStatement __preparedStmtOfClearPaymentCardsDatabase;

  public PaymentCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentCardDb = new EntityInsertionAdapter<PaymentCardDb>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes below: position N in this list is placeholder
        // N. Adding, removing or reordering a column means changing this string and every bind
        // index in step. INSERT OR REPLACE means a row whose key matches an existing one
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `payment_card` (`id`,`user_id`,`payment_method_type`,`payment_method_stripe_source_id`,`payment_token`,`payment_method_tokenization_method`,`payment_method_name`,`payment_method_address_city`,`payment_method_address_country`,`payment_method_address_line1`,`payment_method_address_line2`,`payment_method_address_state`,`payment_method_address_zip`,`payment_method_country`,`card_brand`,`card_last_four`,`card_exp_month`,`card_exp_year`,`card_id`,`payment_gateway_id`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentCardDb value) {
        // id is a primitive long, so it is always bound and never null. Every other column is
        // nullable and gets an explicit NULL when its getter returns null, because binding a null
        // String or boxed number would throw.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        if (value.getPaymentMethodType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaymentMethodType());
        }
        if (value.getPaymentMethodStripeSourceId() == null) {
          stmt.bindNull(4);
        } else {
          // The stripe source id is written as a long but read back with getInt, so a stored value
          // outside the int range would not come back as written.
          stmt.bindLong(4, value.getPaymentMethodStripeSourceId());
        }
        if (value.getPaymentToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPaymentToken());
        }
        if (value.getPaymentMethodTokenizationMethod() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentMethodTokenizationMethod());
        }
        if (value.getPaymentMethodName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentMethodName());
        }
        if (value.getPaymentMethodAddressCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPaymentMethodAddressCity());
        }
        if (value.getPaymentMethodAddressCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPaymentMethodAddressCountry());
        }
        if (value.getPaymentMethodAddressLine1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPaymentMethodAddressLine1());
        }
        if (value.getPaymentMethodAddressLine2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPaymentMethodAddressLine2());
        }
        if (value.getPaymentMethodAddressState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPaymentMethodAddressState());
        }
        if (value.getPaymentMethodAddressZip() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaymentMethodAddressZip());
        }
        if (value.getPaymentMethodCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPaymentMethodCountry());
        }
        if (value.getCardBrand() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCardBrand());
        }
        if (value.getCardLastFour() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCardLastFour());
        }
        if (value.getCardExpMonth() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCardExpMonth());
        }
        if (value.getCardExpYear() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCardExpYear());
        }
        if (value.getCardId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCardId());
        }
        if (value.getPaymentGatewayId() == null) {
          stmt.bindNull(20);
        } else {
          // Same asymmetry as the stripe source id: bound with bindLong and read back with getInt.
          stmt.bindLong(20, value.getPaymentGatewayId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeletedAt());
        }
      }
    };
    // One shared prepared statement, reused across calls through acquire and release rather than
    // compiled each time.
    this.__preparedStmtOfClearPaymentCardsDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from payment_card";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces all cards in one transaction, so either every row lands or none does. The
   * returned list holds one row id per input card, in input order. An empty input list yields an
   * empty result.
   */
  @Override
  public List<Long> insertPayments(final List<PaymentCardDb> payments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
      // whole batch back.
      final List<Long> _result = __insertionAdapterOfPaymentCardDb.insertAndReturnIdsList(payments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row in payment_card. It runs inside a transaction like the other writes.
   */
  @Override
  public void clearPaymentCardsDatabase() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // no other caller can reuse it while the delete is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPaymentCardsDatabase.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPaymentCardsDatabase.release(_stmt);
    }
  }

  /**
   * Returns every stored card. The table has no ORDER BY, so the list order is whatever SQLite
   * yields. If the table is empty, the list is empty, not null.
   */
  @Override
  public List<PaymentCardDb> getPayments() {
    final String _sql = "select * from payment_card";
    // The second argument of 0 is the number of bind arguments; this query takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction so that the row count and all cursor rows come from one
    // consistent snapshot.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Indexes are looked up by name once, before the loop. If a column is missing, this
        // throws, which catches a schema and entity mismatch before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
        final int _cursorIndexOfPaymentMethodStripeSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_stripe_source_id");
        final int _cursorIndexOfPaymentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_token");
        final int _cursorIndexOfPaymentMethodTokenizationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_tokenization_method");
        final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
        final int _cursorIndexOfPaymentMethodAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_city");
        final int _cursorIndexOfPaymentMethodAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_country");
        final int _cursorIndexOfPaymentMethodAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_line1");
        final int _cursorIndexOfPaymentMethodAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_line2");
        final int _cursorIndexOfPaymentMethodAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_state");
        final int _cursorIndexOfPaymentMethodAddressZip = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_address_zip");
        final int _cursorIndexOfPaymentMethodCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_country");
        final int _cursorIndexOfCardBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "card_brand");
        final int _cursorIndexOfCardLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "card_last_four");
        final int _cursorIndexOfCardExpMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_month");
        final int _cursorIndexOfCardExpYear = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_year");
        final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
        final int _cursorIndexOfPaymentGatewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_gateway_id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        // The count only presizes the list; moveToNext drives the loop.
        final List<PaymentCardDb> _result = new ArrayList<PaymentCardDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PaymentCardDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpUserId;
          // Each nullable column is checked with isNull first, because getLong and getInt return 0
          // for NULL, and that would turn a missing value into a zero.
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          }
          final String _tmpPaymentMethodType;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodType)) {
            _tmpPaymentMethodType = null;
          } else {
            _tmpPaymentMethodType = _cursor.getString(_cursorIndexOfPaymentMethodType);
          }
          final Integer _tmpPaymentMethodStripeSourceId;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodStripeSourceId)) {
            _tmpPaymentMethodStripeSourceId = null;
          } else {
            _tmpPaymentMethodStripeSourceId = _cursor.getInt(_cursorIndexOfPaymentMethodStripeSourceId);
          }
          final String _tmpPaymentToken;
          if (_cursor.isNull(_cursorIndexOfPaymentToken)) {
            _tmpPaymentToken = null;
          } else {
            _tmpPaymentToken = _cursor.getString(_cursorIndexOfPaymentToken);
          }
          final String _tmpPaymentMethodTokenizationMethod;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodTokenizationMethod)) {
            _tmpPaymentMethodTokenizationMethod = null;
          } else {
            _tmpPaymentMethodTokenizationMethod = _cursor.getString(_cursorIndexOfPaymentMethodTokenizationMethod);
          }
          final String _tmpPaymentMethodName;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodName)) {
            _tmpPaymentMethodName = null;
          } else {
            _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
          }
          final String _tmpPaymentMethodAddressCity;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressCity)) {
            _tmpPaymentMethodAddressCity = null;
          } else {
            _tmpPaymentMethodAddressCity = _cursor.getString(_cursorIndexOfPaymentMethodAddressCity);
          }
          final String _tmpPaymentMethodAddressCountry;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressCountry)) {
            _tmpPaymentMethodAddressCountry = null;
          } else {
            _tmpPaymentMethodAddressCountry = _cursor.getString(_cursorIndexOfPaymentMethodAddressCountry);
          }
          final String _tmpPaymentMethodAddressLine1;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressLine1)) {
            _tmpPaymentMethodAddressLine1 = null;
          } else {
            _tmpPaymentMethodAddressLine1 = _cursor.getString(_cursorIndexOfPaymentMethodAddressLine1);
          }
          final String _tmpPaymentMethodAddressLine2;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressLine2)) {
            _tmpPaymentMethodAddressLine2 = null;
          } else {
            _tmpPaymentMethodAddressLine2 = _cursor.getString(_cursorIndexOfPaymentMethodAddressLine2);
          }
          final String _tmpPaymentMethodAddressState;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressState)) {
            _tmpPaymentMethodAddressState = null;
          } else {
            _tmpPaymentMethodAddressState = _cursor.getString(_cursorIndexOfPaymentMethodAddressState);
          }
          final String _tmpPaymentMethodAddressZip;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodAddressZip)) {
            _tmpPaymentMethodAddressZip = null;
          } else {
            _tmpPaymentMethodAddressZip = _cursor.getString(_cursorIndexOfPaymentMethodAddressZip);
          }
          final String _tmpPaymentMethodCountry;
          if (_cursor.isNull(_cursorIndexOfPaymentMethodCountry)) {
            _tmpPaymentMethodCountry = null;
          } else {
            _tmpPaymentMethodCountry = _cursor.getString(_cursorIndexOfPaymentMethodCountry);
          }
          final String _tmpCardBrand;
          if (_cursor.isNull(_cursorIndexOfCardBrand)) {
            _tmpCardBrand = null;
          } else {
            _tmpCardBrand = _cursor.getString(_cursorIndexOfCardBrand);
          }
          final String _tmpCardLastFour;
          if (_cursor.isNull(_cursorIndexOfCardLastFour)) {
            _tmpCardLastFour = null;
          } else {
            _tmpCardLastFour = _cursor.getString(_cursorIndexOfCardLastFour);
          }
          final String _tmpCardExpMonth;
          if (_cursor.isNull(_cursorIndexOfCardExpMonth)) {
            _tmpCardExpMonth = null;
          } else {
            _tmpCardExpMonth = _cursor.getString(_cursorIndexOfCardExpMonth);
          }
          final String _tmpCardExpYear;
          if (_cursor.isNull(_cursorIndexOfCardExpYear)) {
            _tmpCardExpYear = null;
          } else {
            _tmpCardExpYear = _cursor.getString(_cursorIndexOfCardExpYear);
          }
          final String _tmpCardId;
          if (_cursor.isNull(_cursorIndexOfCardId)) {
            _tmpCardId = null;
          } else {
            _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
          }
          final Integer _tmpPaymentGatewayId;
          if (_cursor.isNull(_cursorIndexOfPaymentGatewayId)) {
            _tmpPaymentGatewayId = null;
          } else {
            _tmpPaymentGatewayId = _cursor.getInt(_cursorIndexOfPaymentGatewayId);
          }
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          // The constructor arguments must stay in the entity's declared parameter order. Two
          // adjacent String fields that are swapped would still compile.
          _item = new PaymentCardDb(_tmpId,_tmpUserId,_tmpPaymentMethodType,_tmpPaymentMethodStripeSourceId,_tmpPaymentToken,_tmpPaymentMethodTokenizationMethod,_tmpPaymentMethodName,_tmpPaymentMethodAddressCity,_tmpPaymentMethodAddressCountry,_tmpPaymentMethodAddressLine1,_tmpPaymentMethodAddressLine2,_tmpPaymentMethodAddressState,_tmpPaymentMethodAddressZip,_tmpPaymentMethodCountry,_tmpCardBrand,_tmpCardLastFour,_tmpCardExpMonth,_tmpCardExpYear,_tmpCardId,_tmpPaymentGatewayId,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
          _result.add(_item);
        }
        // Marking success on a read-only transaction just makes endTransaction commit instead of
        // roll back. Nothing is written either way.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled query are released before the transaction ends. This happens
        // even if building a row throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Room asks for this list. It is empty because no type converters are used for this table.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
