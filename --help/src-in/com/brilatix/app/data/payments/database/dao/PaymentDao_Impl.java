package com.brilatix.app.data.payments.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.payments.database.entities.PaymentDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PaymentDao_Impl extends PaymentDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PaymentDb> __insertionAdapterOfPaymentDb;

  public final SharedSQLiteStatement __preparedStmtOfClearPaymentsDatabase;

  public PaymentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentDb = new EntityInsertionAdapter<PaymentDb>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a row whose `id` already exists is deleted and rewritten, so
        // nothing merges: any column bound as null here overwrites the stored value. The 25
        // placeholders must stay in the same order as the column list and the bind indexes below.
        return "INSERT OR REPLACE INTO `payment` (`id`,`user_id`,`payment_method_type`,`payment_method_stripe_source_id`,`payment_method_tokenization_method`,`payment_method_name`,`payment_method_address_city`,`payment_method_address_country`,`payment_method_address_line1`,`payment_method_address_line2`,`payment_method_address_state`,`payment_method_address_zip`,`payment_method_country`,`card_brand`,`card_cvc_check`,`card_last_four`,`card_exp_month`,`card_exp_year`,`card_id`,`payment_gateway_id`,`payment_token`,`created_at`,`updated_at`,`deleted_at`,`default_is`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PaymentDb value) {
        // Binding indexes are 1-based, matching SQLite; `id` is a primitive long, so it is always
        // bound and never null.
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
          // The stripe source id is written with bindLong but read back with getInt, so a stored
          // value outside the int range would be truncated on read.
          stmt.bindLong(4, value.getPaymentMethodStripeSourceId());
        }
        if (value.getPaymentMethodTokenizationMethod() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPaymentMethodTokenizationMethod());
        }
        if (value.getPaymentMethodName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentMethodName());
        }
        if (value.getPaymentMethodAddressCity() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentMethodAddressCity());
        }
        if (value.getPaymentMethodAddressCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPaymentMethodAddressCountry());
        }
        if (value.getPaymentMethodAddressLine1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPaymentMethodAddressLine1());
        }
        if (value.getPaymentMethodAddressLine2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPaymentMethodAddressLine2());
        }
        if (value.getPaymentMethodAddressState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPaymentMethodAddressState());
        }
        if (value.getPaymentMethodAddressZip() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPaymentMethodAddressZip());
        }
        if (value.getPaymentMethodCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaymentMethodCountry());
        }
        if (value.getCardBrand() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCardBrand());
        }
        if (value.getCardCvcCheck() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCardCvcCheck());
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
          // Same rule as the stripe source id: written as long, read as int.
          stmt.bindLong(20, value.getPaymentGatewayId());
        }
        if (value.getPaymentToken() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPaymentToken());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDeletedAt());
        }
        // The nullable Boolean becomes a nullable integer column, three states: true binds 1,
        // false binds 0, null binds NULL. The read path maps any nonzero value back to true.
        final Integer _tmp;
        if (value.getDefaultIs() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDefaultIs() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp);
        }
      }
    };
    // Shared statement, compiled once and reused; acquire and release must stay paired so the next
    // caller gets it back.
    this.__preparedStmtOfClearPaymentsDatabase = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every row in `payment` is removed, for all users.
        final String _query = "delete from payment";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since every column maps straight to a long, int or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clearPaymentsDatabase() {
    // Must run before the statement is acquired, so a misuse throws before anything is held.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPaymentsDatabase.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded; an empty table is simply a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction without setTransactionSuccessful, which is the case when the delete
      // threw, rolls it back.
      __db.endTransaction();
      // Released in finally so the shared statement is returned even on failure; it is released
      // after the transaction ends.
      __preparedStmtOfClearPaymentsDatabase.release(_stmt);
    }
  }

  @Override
  public List<PaymentDb> getPayments() {
    // No ORDER BY, so the list comes back in whatever order SQLite yields; callers must not rely
    // on it.
    final String _sql = "select * from payment";
    // Zero bind arguments; the pooled query object is returned by release() in the inner finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reading inside a transaction gives a consistent snapshot even if the cursor is filled in
    // windows across many rows.
    __db.beginTransaction();
    try {
      // false means no cancellation signal and no copy into a detached cursor.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Indexes are looked up by name, not position, so column order in `select *` does not
        // matter; a missing column throws IllegalArgumentException here, before any row is read.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfPaymentMethodType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_type");
        final int _cursorIndexOfPaymentMethodStripeSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_stripe_source_id");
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
        final int _cursorIndexOfCardCvcCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "card_cvc_check");
        final int _cursorIndexOfCardLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "card_last_four");
        final int _cursorIndexOfCardExpMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_month");
        final int _cursorIndexOfCardExpYear = CursorUtil.getColumnIndexOrThrow(_cursor, "card_exp_year");
        final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
        final int _cursorIndexOfPaymentGatewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_gateway_id");
        final int _cursorIndexOfPaymentToken = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_token");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        final int _cursorIndexOfDefaultIs = CursorUtil.getColumnIndexOrThrow(_cursor, "default_is");
        // Presized from the row count; an empty table yields an empty list, never null.
        final List<PaymentDb> _result = new ArrayList<PaymentDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PaymentDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpUserId;
          // Every nullable column is checked with isNull first because getLong/getInt would return
          // 0 for NULL, losing the difference between zero and absent.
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
          final String _tmpCardCvcCheck;
          if (_cursor.isNull(_cursorIndexOfCardCvcCheck)) {
            _tmpCardCvcCheck = null;
          } else {
            _tmpCardCvcCheck = _cursor.getString(_cursorIndexOfCardCvcCheck);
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
          final String _tmpPaymentToken;
          if (_cursor.isNull(_cursorIndexOfPaymentToken)) {
            _tmpPaymentToken = null;
          } else {
            _tmpPaymentToken = _cursor.getString(_cursorIndexOfPaymentToken);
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
          final Boolean _tmpDefaultIs;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfDefaultIs)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfDefaultIs);
          }
          // Any nonzero integer, not just 1, reads as true; NULL stays null. Example: a stored 2
          // gives true, 0 gives false.
          _tmpDefaultIs = _tmp == null ? null : _tmp != 0;
          _item = new PaymentDb(_tmpId,_tmpUserId,_tmpPaymentMethodType,_tmpPaymentMethodStripeSourceId,_tmpPaymentMethodTokenizationMethod,_tmpPaymentMethodName,_tmpPaymentMethodAddressCity,_tmpPaymentMethodAddressCountry,_tmpPaymentMethodAddressLine1,_tmpPaymentMethodAddressLine2,_tmpPaymentMethodAddressState,_tmpPaymentMethodAddressZip,_tmpPaymentMethodCountry,_tmpCardBrand,_tmpCardCvcCheck,_tmpCardLastFour,_tmpCardExpMonth,_tmpCardExpYear,_tmpCardId,_tmpPaymentGatewayId,_tmpPaymentToken,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpDefaultIs);
          _result.add(_item);
        }
        // Marked successful only after every row has been mapped; an exception in mapping rolls
        // the read transaction back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor closed and query released before endTransaction in the outer finally runs, in
        // that order.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPayment(final PaymentDb payment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row. With REPLACE on an existing id, the old row
      // is removed and the new rowid is still returned.
      final long _result = __insertionAdapterOfPaymentDb.insertAndReturnId(payment);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertPayments(final List<PaymentDb> payments) {
    // Whole batch runs in one transaction: if any row fails, none of the batch is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids are returned in the same order as the input list, one per element; an empty input
      // gives an empty list.
      final List<Long> _result = __insertionAdapterOfPaymentDb.insertAndReturnIdsList(payments);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
