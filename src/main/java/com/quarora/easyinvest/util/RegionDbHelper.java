/*
 * Creates and fills a local SQLite table, pub_cant, holding a two-level tree of regions. Each row
 * has a six-character code, a display name and its parent's code. SQLiteOpenHelper drives the
 * class: the constructor only records the file name and version, and the first getReadableDatabase
 * or getWritableDatabase call on a new file runs onCreate, which creates the table and inserts
 * every row in one pass. Top-level rows carry the parent code 'CN' and all other rows point at one
 * of them, so callers walk the tree by selecting on super_code. onUpgrade discards the table and
 * reruns onCreate.
 */
package com.quarora.easyinvest.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 地区数据库管理类
 */
final class RegionDbHelper extends SQLiteOpenHelper
{
	/**
	 * Nothing is opened or created here, because SQLiteOpenHelper waits until a database is first
	 * requested, so the seeding in onCreate happens on that later call and on whatever thread
	 * makes it. name is the database file name; as SQLiteOpenHelper defines it, a null name gives
	 * an in-memory database, which starts empty and is seeded again each time it is opened.
	 */
	public RegionDbHelper(CityDao cityDao, Context context, String name)
	{
		// Version 1 is the schema version recorded in the file. onCreate runs when the file has no
		// version yet, and onUpgrade runs only once this number is raised above what the file
		// records. The null factory makes queries return the default cursor type.
		super(context, name, null, 1);
	}

	/**
	 * Creates pub_cant and then fills it with the whole region list. SQLiteOpenHelper calls this
	 * inside one transaction, so the many single-row inserts commit together. If any statement
	 * throws, for example a repeated cant_code hitting the primary key, everything rolls back and
	 * the file keeps no version, so the next open starts again from scratch. The create statement
	 * must stay first because every insert names pub_cant. It has no if-not-exists guard, so
	 * calling this while the table exists throws.
	 */
	@Override
	public final void onCreate(SQLiteDatabase db)
	{
		/**创建表**/
		db.execSQL("create table pub_cant (cant_code nvarchar(6) NOT NULL PRIMARY KEY, cant_name nvarchar(60) NULL,super_code nvarchar(6) NULL,IsShow bit NULL,PostalCode nvarchar(10) NULL);");

		/**插入数据**/
		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('110000','北京','CN')");
		// super_code holds the code of the parent row, here the top-level '110000' inserted just
		// above. The tree exists only through this column, and nothing checks that the parent row
		// exists. Under SQLite affinity rules the nvarchar columns are TEXT, so codes are stored
		// and compared as strings ('110100', not the number 110100), and the lengths in
		// parentheses are not enforced. IsShow and PostalCode appear in no insert, so they are
		// NULL in every seeded row.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('110100','北京','110000')");
		// Top-level rows use the literal parent code 'CN' rather than NULL. A query for the first
		// level must select super_code = 'CN'; a test for super_code IS NULL matches none of the
		// seeded rows. The 31 rows inserted with 'CN' form the whole first level.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('310000','上海','CN')");
		// The single child repeats its parent's name, so 上海 appears twice, as '310000' and
		// '310100'. Names are not unique in this table. A lookup by cant_name can return two rows
		// where a lookup by cant_code returns one.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('310100','上海','310000')");
		// Top-level rows are not inserted in code order: '120000' follows '310000' here, and later
		// '640000' comes before '630000'. A caller that needs a sorted list should order by
		// cant_code itself rather than rely on the order rows come back.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('120000','天津','CN')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('120100','天津','120000')");
		// Unlike the three single-child blocks above, this top-level row gets four children.
		// Across the data a parent has anywhere from one child up to 22 (under '510000'), so any
		// list built from one level can be short or long.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('500000','重庆','CN')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('500100','重庆','500000')");
		// In every seeded row a child code shares its first two characters with its parent and
		// ends in '00', and only top-level codes end in '0000'. For example, '500200' starts with
		// '50' like '500000'. A prefix match finds the same children as super_code for this data,
		// but super_code is the link the table actually stores.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('500200','涪陵','500000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('500300','万州','500000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('500400','黔江','500000')");

		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('130000','河北','CN')");
		// Worked example of reading one level: selecting where super_code = '130000' returns the
		// eleven rows from '130100' 石家庄 to '131100' 衡水. The parent row itself is not returned
		// because its own super_code is 'CN'.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('130100','石家庄','130000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('130200','唐山','130000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('130300','秦皇岛','130000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('130400','邯郸','130000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('130500','邢台','130000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('130600','保定','130000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('130700','张家口','130000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('130800','承德','130000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('130900','沧州','130000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('131000','廊坊','130000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('131100','衡水','130000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('140000','山西','CN')");
		// Taking the first two characters of any child here and appending '0000' gives the parent
		// code: '140300' gives '14' + '0000' = '140000', the super_code stored with it. This block
		// has twelve children, '140100' to '141200' without a gap.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('140100','太原','140000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('140200','大同','140000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('140300','阳泉','140000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('140400','长治','140000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('140500','晋城','140000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('140600','朔州','140000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('140700','晋中','140000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('140800','运城','140000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('140900','忻州','140000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('141000','临汾','140000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('141100','吕梁','140000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('141200','离石','140000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('150000','内蒙古','CN')");
		// This block has eighteen children. After '150900' the codes jump to '152200', '152500',
		// '152900' and then run from '153000' to '153600' with gaps. Child codes are labels to
		// store and compare, not a counter, so adding 100 to the previous code can land on a code
		// that has no row.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('150100','呼和浩特','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('150200','包头','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('150300','乌海','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('150400','赤峰','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('150500','通辽','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('150600','鄂尔多斯','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('150700','呼伦贝尔','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('150800','巴彦淖尔','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('150900','乌兰察布','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('152200','兴安盟','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('152500','锡林郭勒盟','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('152900','阿拉善左旗','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('153000','海拉尔','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('153100','集宁','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('153200','东胜','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('153400','临河','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('153500','乌兰浩特','150000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('153600','锡林浩特','150000')");



		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('210000','辽宁','CN')");
		// Each row is its own execSQL call because SQLiteDatabase.execSQL is documented to run a
		// single statement and not to support several semicolon-separated statements. Fourteen
		// children follow here, '210100' to '211400'.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('210100','沈阳','210000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('210200','大连','210000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('210300','鞍山','210000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('210400','抚顺','210000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('210500','本溪','210000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('210600','丹东','210000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('210700','锦州','210000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('210800','营口','210000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('210900','阜新','210000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('211000','辽阳','210000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('211100','盘锦','210000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('211200','铁岭','210000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('211300','朝阳','210000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('211400','葫芦岛','210000')");

		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('220000','吉林','CN')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('220100','长春','220000')");
		// '吉林' is the name of the top-level row '220000' and also of this child '220200'.
		// Same-name pairs occur outside the single-child blocks too, so a name match cannot tell
		// the two levels apart; only the code or super_code can.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('220200','吉林','220000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('220300','四平','220000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('220400','辽源','220000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('220500','通化','220000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('220600','白山','220000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('220700','松原','220000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('220800','白城','220000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('222400','延吉','220000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('222500','延边州','220000')");

		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('230000','黑龙江','CN')");
		// Fourteen children: '230100' to '231200' without a gap, then '232700' and '232800'. All
		// of them point straight at '230000', so the tree stays two levels deep even where codes
		// jump.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('230100','哈尔滨','230000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('230200','齐齐哈尔','230000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('230300','鸡西','230000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('230400','鹤岗','230000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('230500','双鸭山','230000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('230600','大庆','230000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('230700','伊春','230000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('230800','佳木斯','230000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('230900','七台河','230000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('231000','牡丹江','230000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('231100','黑河','230000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('231200','绥化','230000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('232700','加格达奇','230000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('232800','大兴安岭地区','230000')");

		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('320000','江苏','CN')");
		// Because all codes are equal-length strings, text order matches numeric order. cant_code
		// between '320000' and '329999' selects this top-level row plus its thirteen children,
		// '320100' to '321300'. That holds only while every code stays six characters long.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('320100','南京','320000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('320200','无锡','320000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('320300','徐州','320000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('320400','常州','320000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('320500','苏州','320000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('320600','南通','320000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('320700','连云港','320000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('320800','淮安','320000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('320900','盐城','320000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('321000','扬州','320000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('321100','镇江','320000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('321200','泰州','320000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('321300','宿迁','320000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('330000','浙江','CN')");
		// Eleven children, '330100' to '331100', with no gap. Here the highest code matches the
		// child count, which is not true in every block.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('330100','杭州','330000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('330200','宁波','330000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('330300','温州','330000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('330400','嘉兴','330000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('330500','湖州','330000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('330600','绍兴','330000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('330700','金华','330000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('330800','衢州','330000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('330900','舟山','330000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('331000','台州','330000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('331100','丽水','330000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('340000','安徽','CN')");
		// Seventeen children. The sequence goes from '340800' straight to '341000', so the count
		// of rows (17) cannot be read off the highest code ('341800', which would suggest 18).
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('340100','合肥','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('340200','芜湖','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('340300','蚌埠','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('340400','淮南','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('340500','马鞍山','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('340600','淮北','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('340700','铜陵','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('340800','安庆','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('341000','黄山','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('341100','滁州','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('341200','阜阳','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('341300','宿州','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('341400','巢湖','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('341500','六安','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('341600','亳州','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('341700','贵池','340000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('341800','宣城','340000')");

		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('350000','福建','CN')");
		// After '350900' the codes jump to '351200' through '351700'. These still name '350000' as
		// parent, so all fifteen appear together in the same one-level child list.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('350100','福州','350000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('350200','厦门','350000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('350300','莆田','350000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('350400','三明','350000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('350500','泉州','350000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('350600','漳州','350000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('350700','南平','350000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('350800','龙岩','350000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('350900','宁德','350000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('351200','福安','350000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('351300','石狮','350000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('351400','永安','350000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('351500','邵武','350000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('351600','武夷山','350000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('351700','福清','350000')");



		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('360000','江西','CN')");
		// Twelve children, '360100' to '361200', with no gap. A query on super_code = '360000'
		// returns exactly these twelve rows.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('360100','南昌','360000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('360200','景德镇','360000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('360300','萍乡','360000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('360400','九江','360000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('360500','新余','360000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('360600','鹰潭','360000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('360700','赣州','360000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('360800','吉安','360000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('360900','宜春','360000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('361000','抚州','360000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('361100','上饶','360000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('361200','临川','360000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('370000','山东','CN')");
		// This block's seventeen children run without a gap from '370100' to '371700'. The gaps in
		// other blocks show that this pattern cannot be relied on in general.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('370100','济南','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('370200','青岛','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('370300','淄博','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('370400','枣庄','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('370500','东营','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('370600','烟台','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('370700','潍坊','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('370800','济宁','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('370900','泰安','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('371000','威海','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('371100','日照','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('371200','莱芜','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('371300','临沂','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('371400','德州','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('371500','聊城','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('371600','滨州','370000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('371700','菏泽','370000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('410000','河南','CN')");
		// Eighteen children, '410100' to '411800', with no gap. This is one of the longer lists
		// for a single parent.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('410100','郑州','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('410200','开封','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('410300','洛阳','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('410400','平顶山','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('410500','安阳','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('410600','鹤壁','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('410700','新乡','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('410800','焦作','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('410900','濮阳','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('411000','许昌','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('411100','漯河','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('411200','三门峡','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('411300','南阳','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('411400','商丘','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('411500','信阳','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('411600','周口','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('411700','驻马店','410000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('411800','济源','410000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('420000','湖北','CN')");
		// The codes step from '420300' to '420500', then jump from '421300' to '422800' and on to
		// '423200'. That gives seventeen children in all, each with super_code '420000'.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('420100','武汉','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('420200','黄石','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('420300','十堰','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('420500','宜昌','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('420600','襄樊','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('420700','鄂州','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('420800','荆门','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('420900','孝感','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('421000','荆州','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('421100','黄冈','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('421200','咸宁','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('421300','随州','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('422800','恩施','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('422900','广水','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('423000','潜江','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('423100','天门','420000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('423200','仙桃','420000')");

		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('430000','湖南','CN')");
		// Thirteen children run '430100' to '431300', and a fourteenth is '433100'. Ordered by
		// cant_code it lands last, after '431300'.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('430100','长沙','430000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('430200','株洲','430000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('430300','湘潭','430000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('430400','衡阳','430000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('430500','邵阳','430000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('430600','岳阳','430000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('430700','常德','430000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('430800','张家界','430000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('430900','益阳','430000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('431000','郴州','430000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('431100','永州','430000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('431200','怀化','430000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('431300','娄底','430000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('433100','吉首','430000')");

		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('440000','广东','CN')");
		// Twenty-one children, with jumps from '440900' to '441200' and from '442000' to '445100'.
		// Ordering by cant_code lists '445100' to '445300' last.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('440100','广州','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('440200','韶关','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('440300','深圳','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('440400','珠海','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('440500','汕头','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('440600','佛山','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('440700','江门','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('440800','湛江','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('440900','茂名','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('441200','肇庆','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('441300','惠州','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('441400','梅州','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('441500','汕尾','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('441600','河源','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('441700','阳江','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('441800','清远','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('441900','东莞','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('442000','中山','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('445100','潮州','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('445200','揭阳','440000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('445300','云浮','440000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('450000','广西','CN')");
		// Fourteen children, '450100' to '451400', with no gap. Each repeats the top two
		// characters '45' of its parent.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('450100','南宁','450000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('450200','柳州','450000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('450300','桂林','450000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('450400','梧州','450000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('450500','北海','450000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('450600','防城港','450000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('450700','钦州','450000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('450800','贵港','450000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('450900','玉林','450000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('451000','百色','450000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('451100','贺州','450000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('451200','河池','450000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('451300','来宾','450000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('451400','崇左','450000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('460000','海南','CN')");
		// '海南' is this top-level row's name, and the name '海南藏族自治州' under '630000' starts with it.
		// A LIKE '海南%' name search would therefore match rows under two different parents. Eight
		// children follow, '460100' to '460800'.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('460100','海口','460000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('460200','三亚','460000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('460300','儋州','460000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('460400','琼海','460000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('460500','文昌','460000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('460600','万宁','460000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('460700','五指山','460000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('460800','东方','460000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('510000','四川','CN')");
		// Twenty-two children, the largest block in the data. The codes skip from '510100' to
		// '510300' and from '512000' to '513200', so neither the first nor the last code tells the
		// count.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('510100','成都','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('510300','自贡','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('510400','攀枝花','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('510500','泸州','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('510600','德阳','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('510700','绵阳','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('510800','广元','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('510900','遂宁','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('511000','内江','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('511100','乐山','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('511300','南充','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('511400','眉山','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('511500','宜宾','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('511600','广安','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('511700','达州','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('511800','雅安','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('511900','巴中','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('512000','资阳','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('513200','阿坝州','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('513300','甘孜州','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('513400','凉山州','510000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('513500','西昌','510000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('520000','贵州','CN')");
		// Twelve children: four from '520100' to '520400', then eight from '522200' to '523000'.
		// All point straight at '520000'.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('520100','贵阳','520000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('520200','六盘水','520000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('520300','遵义','520000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('520400','安顺','520000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('522200','铜仁','520000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('522300','黔西南州','520000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('522400','毕节','520000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('522600','黔东南州','520000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('522700','黔南州','520000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('522800','都均','520000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('522900','凯里','520000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('523000','兴义','520000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('530000','云南','CN')");
		// Twenty-one children, starting at '530100' and then from '530300'. Codes from '532300'
		// onward skip several values, and the last inserted is '533900'.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('530100','昆明','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('530300','曲靖','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('530400','玉溪','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('530500','保山','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('530600','昭通','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('530700','丽江','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('530800','思茅','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('530900','临沧','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('532300','楚雄','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('532500','红河','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('532600','文山','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('532800','西双版纳州','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('532900','大理','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('533100','德宏州','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('533300','怒江州','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('533400','迪庆州','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('533500','景洪','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('533600','潞西','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('533700','个旧','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('533800','泸水','530000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('533900','中甸','530000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('540000','西藏','CN')");
		// Children here are not inserted in code order: '542300' comes before '542200', and
		// '542100' follows later. Ordering by cant_code still gives '540100', '542100', '542200'
		// and so on, whatever the insertion order.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('540100','拉萨','540000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('542300','日喀则','540000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('542200','乃东','540000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('542600','林芝','540000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('542100','昌都','540000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('542400','那曲','540000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('542500','噶尔','540000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('542900','樟木口岸','540000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('542700','山南地区','540000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('542800','阿里地区','540000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('610000','陕西','CN')");
		// Ten children, '610100' to '611000', with no gap. super_code = '610000' returns exactly
		// these.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('610100','西安','610000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('610200','铜川','610000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('610300','宝鸡','610000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('610400','咸阳','610000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('610500','渭南','610000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('610600','延安','610000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('610700','汉中','610000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('610800','榆林','610000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('610900','安康','610000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('611000','商洛','610000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('620000','甘肃','CN')");
		// Fourteen children: '620100' to '621200' without a gap, then '622900' and '623000'.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('620100','兰州','620000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('620200','嘉峪关','620000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('620300','金昌','620000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('620400','白银','620000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('620500','天水','620000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('620600','武威','620000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('620700','张掖','620000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('620800','平凉','620000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('620900','酒泉','620000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('621000','庆阳','620000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('621100','定西','620000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('621200','陇南','620000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('622900','临夏','620000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('623000','甘南藏族','620000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('640000','宁夏','CN')");
		// The top-level row '640000' and these five children are inserted before '630000'. Among
		// top-level rows, insertion order is therefore not code order, which matters only if a
		// query leaves the order to SQLite.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('640100','银川','640000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('640200','石嘴山','640000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('640300','吴忠','640000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('640400','固原','640000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('640500','中卫','640000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('630000','青海','CN')");
		// '630100' is followed by '632100' to '632800', and only then by '631100' to '631800'.
		// Like every child in the data, all fourteen point straight at '630000'.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('630100','西宁','630000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('632100','平安','630000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('632200','同仁','630000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('632300','共和','630000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('632500','玛沁','630000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('632600','玉树','630000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('632800','德令哈','630000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('631100','海晏','630000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('631200','果洛藏族自治州','630000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('631300','海北藏族自治州','630000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('631400','海东地区','630000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('631500','海南藏族自治州','630000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('631600','海西蒙古族藏族自治州','630000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('631800','黄南藏族自治州','630000')");


		//省
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('650000','新疆','CN')");
		// '654100' is the first child inserted, though '650200' is the lowest code in the block.
		// Twenty children follow in mixed order, so sorting needs an ORDER BY on cant_code.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('654100','塔城','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('654200','哈密','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('654300','和田','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('654400','巴音郭楞蒙古自治州','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('654500','博尔塔拉蒙古自治州','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('654600','阿图什','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('654700','博乐','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('654800','阿勒泰','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('654900','克孜勒苏柯尔克孜自治州','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('655200','伊犁哈萨克自治州','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('650200','克拉玛依','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('652100','乌鲁木齐','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('652200','奎屯','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('652300','石河子','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('652700','昌吉','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('652800','吐鲁番','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('652900','阿克苏','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('653000','库尔勒','650000')");
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('653200','喀什','650000')");
		// This is the last insert in onCreate. SQLiteOpenHelper records version 1 and commits only
		// after onCreate returns, so all rows become permanent together.
		db.execSQL("insert into pub_cant (cant_code,cant_name,super_code) values ('659300','伊犁','650000')");


	}

	/**
	 * Upgrades by replacing rather than migrating. The table is dropped and rebuilt from the seed
	 * list, so any changes made to pub_cant after creation, such as added rows or filled-in IsShow
	 * or PostalCode values, are lost. SQLiteOpenHelper calls this inside its own transaction only
	 * when the stored version is lower than the constructor's, which is 1 here, so a file created
	 * by this class reaches it only once that number is raised. oldVersion and newVersion are not
	 * read; every upgrade does the same thing.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// 'if exists' keeps the drop from failing when the table is already gone. The drop must
		// come before onCreate because its create statement has no if-not-exists guard and would
		// throw on an existing table.
		db.execSQL(" drop table if exists pub_cant ");
		// Reruns the full create-and-insert pass. It runs in the same transaction as the drop, so
		// if any insert throws, the drop rolls back too and the previous table survives unchanged.
		onCreate(db);
	}
}
