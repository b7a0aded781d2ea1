/*
 * Holds a fixed, in-memory catalogue of 141 tool entries and answers three kinds of lookup over
 * it: by category, by id, and by free-text search. Each lookup scans the single list `allTools` in
 * declaration order and returns matches in that same order, so the order of entries below is the
 * order callers receive. The catalogue is built once, when the object is first accessed, and
 * nothing here changes it afterwards. The object has no other state, so the three functions can be
 * called in any order and any number of times.
 */
package nordetor.keji.gongju.data.model

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.*

/**
 * 工具数据仓库 - 141个工具
 */
object ToolData {
    // Read-only list built with `listOf`, grouped by category under the section comments; the
    // counts in those comments (12, 16, 8, 20, 18, 15, 9, 7, 10, 8, 8, 10) add up to 141. Each
    // entry passes an id, a display name, an Outlined icon, a short description, a `ToolCategory`
    // and a sixth string that equals the id in every entry. As listed, no id appears twice.
    // Several display names do repeat across categories, such as 贷款计算器 for `loan` and `loan_calc`,
    // and 抛硬币 for `coin_flip` and `coin`. Code that needs one specific entry should therefore key
    // on the id, not the name. Icons are also shared, for example `Calculate` on five entries.
    val allTools = listOf(
        // ── 系统工具 (12) ──
        ToolItem("flashlight", "手电筒", Icons.Outlined.FlashOn, "控制闪光灯开关", ToolCategory.SYSTEM, "flashlight"),
        ToolItem("brightness", "屏幕亮度", Icons.Outlined.Brightness6, "调节屏幕亮度", ToolCategory.SYSTEM, "brightness"),
        ToolItem("screen_always_on", "屏幕常亮", Icons.Outlined.ScreenLockPortrait, "保持屏幕唤醒", ToolCategory.SYSTEM, "screen_always_on"),
        ToolItem("device_info", "设备信息", Icons.Outlined.PhoneAndroid, "查看手机硬件信息", ToolCategory.SYSTEM, "device_info"),
        ToolItem("battery_info", "电池信息", Icons.Outlined.BatteryStd, "电量/温度/健康状态", ToolCategory.SYSTEM, "battery_info"),
        ToolItem("storage", "存储分析", Icons.Outlined.Storage, "查看存储使用情况", ToolCategory.SYSTEM, "storage"),
        ToolItem("cpu_monitor", "CPU监控", Icons.Outlined.Speed, "实时CPU使用率", ToolCategory.SYSTEM, "cpu_monitor"),
        ToolItem("memory_clean", "内存清理", Icons.Outlined.CleaningServices, "清理手机内存", ToolCategory.SYSTEM, "memory_clean"),
        ToolItem("network_info", "网络信息", Icons.Outlined.SignalWifi4Bar, "IP/MAC/运营商", ToolCategory.SYSTEM, "network_info"),
        ToolItem("wifi_password", "WiFi密码", Icons.Outlined.Key, "查看已保存WiFi密码", ToolCategory.SYSTEM, "wifi_password"),
        ToolItem("app_manager", "应用管理", Icons.Outlined.Apps, "已安装应用列表", ToolCategory.SYSTEM, "app_manager"),
        ToolItem("system_update", "系统更新", Icons.Outlined.SystemUpdate, "检测系统版本", ToolCategory.SYSTEM, "system_update"),

        // ── 计算工具 (16) ──
        ToolItem("calculator", "科学计算器", Icons.Outlined.Calculate, "基础+科学函数计算", ToolCategory.CALCULATE, "calculator"),
        ToolItem("programmer_calc", "程序员计算器", Icons.Outlined.Computer, "进制转换/位运算", ToolCategory.CALCULATE, "programmer_calc"),
        ToolItem("unit_converter", "单位换算", Icons.Outlined.Straighten, "长度/重量/温度换算", ToolCategory.CALCULATE, "unit_converter"),
        ToolItem("currency", "汇率换算", Icons.Outlined.CurrencyExchange, "实时160+货币汇率", ToolCategory.CALCULATE, "currency"),
        ToolItem("bmi", "BMI计算器", Icons.Outlined.MonitorWeight, "身体质量指数", ToolCategory.CALCULATE, "bmi"),
        ToolItem("bmr", "BMR基础代谢", Icons.Outlined.LocalFireDepartment, "每日热量消耗", ToolCategory.CALCULATE, "bmr"),
        ToolItem("tdee", "TDEE计算器", Icons.Outlined.DirectionsRun, "每日总热量消耗", ToolCategory.CALCULATE, "tdee"),
        ToolItem("body_fat", "体脂率计算器", Icons.Outlined.PieChart, "体脂百分比", ToolCategory.CALCULATE, "body_fat"),
        ToolItem("drug_dose", "药物剂量", Icons.Outlined.MedicalServices, "儿童/成人剂量换算", ToolCategory.CALCULATE, "drug_dose"),
        ToolItem("age_calc", "年龄计算器", Icons.Outlined.Cake, "精确到天的年龄", ToolCategory.CALCULATE, "age_calc"),
        ToolItem("pregnancy", "孕期计算器", Icons.Outlined.ChildCare, "预产期/孕周计算", ToolCategory.CALCULATE, "pregnancy"),
        ToolItem("genetics", "遗传概率", Icons.Outlined.Biotech, "基因遗传概率", ToolCategory.CALCULATE, "genetics"),
        ToolItem("loan", "贷款计算器", Icons.Outlined.AccountBalance, "等额本息/等额本金", ToolCategory.CALCULATE, "loan"),
        ToolItem("investment", "投资收益", Icons.Outlined.TrendingUp, "复利/定投收益", ToolCategory.CALCULATE, "investment"),
        ToolItem("tax", "税率计算器", Icons.Outlined.Receipt, "个人所得税/增值税", ToolCategory.CALCULATE, "tax"),
        ToolItem("engineering_calc", "工程计算", Icons.Outlined.Engineering, "三角形/圆/体积/重量计算", ToolCategory.CALCULATE, "engineering_calc"),

        // ── 测量工具 (8) ──
        ToolItem("ruler", "直尺", Icons.Outlined.Straighten, "屏幕刻度尺", ToolCategory.MEASURE, "ruler"),
        ToolItem("protractor", "角度尺", Icons.Outlined.CompassCalibration, "量角器测量角度", ToolCategory.MEASURE, "protractor"),
        ToolItem("level", "水平仪", Icons.Outlined.Balance, "检测物体水平", ToolCategory.MEASURE, "level"),
        ToolItem("decibel", "分贝仪", Icons.Outlined.GraphicEq, "环境噪音测量", ToolCategory.MEASURE, "decibel"),
        ToolItem("compass", "指南针", Icons.Outlined.Explore, "东南西北方向", ToolCategory.MEASURE, "compass"),
        ToolItem("altimeter", "海拔仪", Icons.Outlined.Terrain, "GPS海拔高度", ToolCategory.MEASURE, "altimeter"),
        ToolItem("pedometer", "计步器", Icons.Outlined.DirectionsWalk, "步数/距离/卡路里", ToolCategory.MEASURE, "pedometer"),
        ToolItem("distance", "距离测量", Icons.Outlined.DesignServices, "摄像头估算距离", ToolCategory.MEASURE, "distance"),

        // ── 开发者工具 (20) ──
        ToolItem("json_formatter", "JSON格式化", Icons.Outlined.DataObject, "格式化/压缩/校验", ToolCategory.DEVELOPER, "json_formatter"),
        ToolItem("xml_formatter", "XML格式化", Icons.Outlined.Code, "XML格式化/压缩", ToolCategory.DEVELOPER, "xml_formatter"),
        ToolItem("yaml_formatter", "YAML格式化", Icons.Outlined.FormatListBulleted, "YAML格式化/校验", ToolCategory.DEVELOPER, "yaml_formatter"),
        ToolItem("html_preview", "HTML预览", Icons.Outlined.Language, "HTML代码实时预览", ToolCategory.DEVELOPER, "html_preview"),
        ToolItem("base64", "Base64编解码", Icons.Outlined.EnhancedEncryption, "编码/解码文本", ToolCategory.DEVELOPER, "base64"),
        ToolItem("url_encode", "URL编解码", Icons.Outlined.Link, "URL编码转换", ToolCategory.DEVELOPER, "url_encode"),
        ToolItem("unicode", "Unicode编解码", Icons.Outlined.TextFormat, "Unicode/UTF-8转换", ToolCategory.DEVELOPER, "unicode"),
        ToolItem("ascii", "ASCII查看", Icons.Outlined.ViewSidebar, "ASCII码表/转换", ToolCategory.DEVELOPER, "ascii"),
        ToolItem("binary", "进制转换", Icons.Outlined.Calculate, "二进制/八进制/十六进制", ToolCategory.DEVELOPER, "binary"),
        ToolItem("color_converter", "颜色转换", Icons.Outlined.Palette, "HEX/RGB/HSL互转", ToolCategory.DEVELOPER, "color_converter"),
        ToolItem("regex", "正则测试", Icons.Outlined.Search, "正则表达式测试", ToolCategory.DEVELOPER, "regex"),
        ToolItem("md5", "MD5生成", Icons.Outlined.Tag, "计算MD5哈希值", ToolCategory.DEVELOPER, "md5"),
        ToolItem("sha", "SHA生成", Icons.Outlined.Security, "SHA-1/256/512哈希", ToolCategory.DEVELOPER, "sha"),
        ToolItem("hmac", "HMAC签名", Icons.Outlined.VpnKey, "HMAC-MD5/SHA签名", ToolCategory.DEVELOPER, "hmac"),
        ToolItem("aes", "AES加解密", Icons.Outlined.Lock, "AES对称加密/解密", ToolCategory.DEVELOPER, "aes"),
        ToolItem("des", "DES加解密", Icons.Outlined.LockOpen, "DES加密/解密", ToolCategory.DEVELOPER, "des"),
        ToolItem("rsa", "RSA加解密", Icons.Outlined.Shield, "RSA非对称加密", ToolCategory.DEVELOPER, "rsa"),
        ToolItem("uuid", "UUID生成器", Icons.Outlined.Fingerprint, "生成随机UUID", ToolCategory.DEVELOPER, "uuid"),
        ToolItem("qr_beautify", "二维码美化", Icons.Outlined.QrCode2, "自定义颜色/Logo", ToolCategory.DEVELOPER, "qr_beautify"),
        ToolItem("color_picker", "颜色拾取器", Icons.Outlined.Colorize, "屏幕取色器", ToolCategory.DEVELOPER, "color_picker"),

        // ── 生活工具 (18) ──
        ToolItem("qr_generate", "二维码生成", Icons.Outlined.QrCode, "文本/链接二维码", ToolCategory.LIFE, "qr_generate"),
        ToolItem("qr_scan", "二维码扫描", Icons.Outlined.QrCodeScanner, "扫描二维码/条形码", ToolCategory.LIFE, "qr_scan"),
        ToolItem("barcode", "条形码生成", Icons.Outlined.BarChart, "商品条形码生成", ToolCategory.LIFE, "barcode"),
        ToolItem("password_gen", "密码生成器", Icons.Outlined.Key, "随机安全密码", ToolCategory.LIFE, "password_gen"),
        ToolItem("password_strength", "密码强度", Icons.Outlined.Security, "评估密码安全性", ToolCategory.LIFE, "password_strength"),
        ToolItem("password_manager", "密码管理", Icons.Outlined.Lock, "本地加密保存密码", ToolCategory.LIFE, "password_manager"),
        ToolItem("timer", "计时器", Icons.Outlined.Timer, "倒计时器", ToolCategory.LIFE, "timer"),
        ToolItem("stopwatch", "秒表", Icons.Outlined.Watch, "精确到毫秒", ToolCategory.LIFE, "stopwatch"),
        ToolItem("world_clock", "世界时钟", Icons.Outlined.Public, "多时区时间显示", ToolCategory.LIFE, "world_clock"),
        ToolItem("alarm", "闹钟", Icons.Outlined.Alarm, "自定义提醒闹钟", ToolCategory.LIFE, "alarm"),
        ToolItem("random_number", "随机数", Icons.Outlined.Casino, "范围随机数/抽签", ToolCategory.LIFE, "random_number"),
        ToolItem("coin_flip", "抛硬币", Icons.Outlined.MonetizationOn, "模拟抛硬币", ToolCategory.LIFE, "coin_flip"),
        ToolItem("wheel", "大转盘", Icons.Outlined.Loop, "自定义抽奖转盘", ToolCategory.LIFE, "wheel"),
        ToolItem("rock_paper_scissors", "石头剪刀布", Icons.Outlined.BackHand, "AI对战", ToolCategory.LIFE, "rock_paper_scissors"),
        ToolItem("date_calc", "日期计算器", Icons.Outlined.CalendarMonth, "日期差/工作日", ToolCategory.LIFE, "date_calc"),
        ToolItem("countdown", "倒数日", Icons.Outlined.HourglassBottom, "重要日期倒计时", ToolCategory.LIFE, "countdown"),
        ToolItem("noise_detect", "噪音检测", Icons.Outlined.NoiseAware, "环境噪音检测", ToolCategory.LIFE, "noise_detect"),
        ToolItem("light_detect", "光线检测", Icons.Outlined.LightMode, "环境光强度检测", ToolCategory.LIFE, "light_detect"),

        // ── 文本工具 (15) ──
        ToolItem("word_count", "字数统计", Icons.Outlined.Calculate, "字数/词数/行数", ToolCategory.TEXT, "word_count"),
        ToolItem("text_diff", "文本对比", Icons.Outlined.Compare, "两段文本diff对比", ToolCategory.TEXT, "text_diff"),
        ToolItem("simplify", "繁简转换", Icons.Outlined.Translate, "繁体/简体互转", ToolCategory.TEXT, "simplify"),
        ToolItem("case_convert", "大小写转换", Icons.Outlined.TextFields, "英文大小写转换", ToolCategory.TEXT, "case_convert"),
        ToolItem("text_reverse", "文本翻转", Icons.Outlined.Undo, "文字正反/倒序", ToolCategory.TEXT, "text_reverse"),
        ToolItem("text_encrypt", "文本加密", Icons.Outlined.EnhancedEncryption, "凯撒/栅栏密码", ToolCategory.TEXT, "text_encrypt"),
        ToolItem("text_dedup", "文本去重", Icons.Outlined.FilterList, "去除重复行", ToolCategory.TEXT, "text_dedup"),
        ToolItem("text_sort", "文本排序", Icons.Outlined.Sort, "按字母/数字排序", ToolCategory.TEXT, "text_sort"),
        ToolItem("text_replace", "查找替换", Icons.Outlined.FindReplace, "批量替换字符", ToolCategory.TEXT, "text_replace"),
        ToolItem("pinyin", "拼音转换", Icons.Outlined.RecordVoiceOver, "汉字转拼音", ToolCategory.TEXT, "pinyin"),
        ToolItem("tts", "文本转语音", Icons.Outlined.VolumeUp, "TTS文字朗读", ToolCategory.TEXT, "tts"),
        ToolItem("stt", "语音转文字", Icons.Outlined.Mic, "STT语音识别", ToolCategory.TEXT, "stt"),
        ToolItem("markdown", "Markdown预览", Icons.Outlined.Description, "Markdown渲染", ToolCategory.TEXT, "markdown"),
        ToolItem("latex", "LaTeX预览", Icons.Outlined.Functions, "LaTeX公式预览", ToolCategory.TEXT, "latex"),
        ToolItem("text_watermark", "文本水印", Icons.Outlined.Texture, "图片添加文字水印", ToolCategory.TEXT, "text_watermark"),

        // ── 图片工具 (9) ──
        ToolItem("image_compress", "图片压缩", Icons.Outlined.Compress, "压缩图片大小", ToolCategory.IMAGE, "image_compress"),
        ToolItem("image_crop", "图片裁剪", Icons.Outlined.Crop, "自由/固定比例裁剪", ToolCategory.IMAGE, "image_crop"),
        ToolItem("image_rotate", "图片旋转", Icons.Outlined.RotateRight, "旋转/镜像/翻转", ToolCategory.IMAGE, "image_rotate"),
        ToolItem("watermark_add", "添加水印", Icons.Outlined.BrandingWatermark, "添加文字/图片水印", ToolCategory.IMAGE, "watermark_add"),
        ToolItem("image_grid", "九宫格切图", Icons.Outlined.GridView, "图片切割为九宫格", ToolCategory.IMAGE, "image_grid"),
        ToolItem("collage", "拼图", Icons.Outlined.GridView, "多图拼接", ToolCategory.IMAGE, "collage"),
        ToolItem("image_to_pdf", "图片转PDF", Icons.Outlined.PictureAsPdf, "图片合成PDF", ToolCategory.IMAGE, "image_to_pdf"),
        ToolItem("gif_maker", "GIF制作", Icons.Outlined.MotionPhotosOn, "视频/GIF转换", ToolCategory.IMAGE, "gif_maker"),
        ToolItem("image_info", "图片信息", Icons.Outlined.Info, "EXIF/分辨率/格式", ToolCategory.IMAGE, "image_info"),

        // ── 网络工具 (7) ──
        ToolItem("speed_test", "网速测试", Icons.Outlined.Speed, "下载/上传速度", ToolCategory.NETWORK, "speed_test"),
        ToolItem("ping", "Ping测试", Icons.Outlined.NetworkCheck, "网络延迟测试", ToolCategory.NETWORK, "ping"),
        ToolItem("port_scan", "端口扫描", Icons.Outlined.Scanner, "TCP端口检测", ToolCategory.NETWORK, "port_scan"),
        ToolItem("dns_lookup", "DNS查询", Icons.Outlined.Dns, "DNS解析查询", ToolCategory.NETWORK, "dns_lookup"),
        ToolItem("whois", "Whois查询", Icons.Outlined.QueryStats, "域名WHOIS信息", ToolCategory.NETWORK, "whois"),
        ToolItem("ip_lookup", "IP查询", Icons.Outlined.LocationOn, "IP地理位置查询", ToolCategory.NETWORK, "ip_lookup"),
        ToolItem("wifi_analyzer", "WiFi分析", Icons.Outlined.Wifi, "信号强度/信道分析", ToolCategory.NETWORK, "wifi_analyzer"),

        // ── 理财工具 (10) ──
        ToolItem("loan_calc", "贷款计算器", Icons.Outlined.AccountBalance, "等额本息/等额本金", ToolCategory.FINANCE, "loan_calc"),
        ToolItem("mortgage", "房贷计算器", Icons.Outlined.Home, "商贷/公积金/组合", ToolCategory.FINANCE, "mortgage"),
        ToolItem("early_repay", "提前还款", Icons.Outlined.Payments, "月供/利息节省", ToolCategory.FINANCE, "early_repay"),
        ToolItem("compound_interest", "复利计算器", Icons.Outlined.ShowChart, "复利终值/现值", ToolCategory.FINANCE, "compound_interest"),
        ToolItem("dca", "定投计算器", Icons.Outlined.InsertChart, "基金定投收益", ToolCategory.FINANCE, "dca"),
        ToolItem("retirement", "退休金计算器", Icons.Outlined.Elderly, "养老金预估", ToolCategory.FINANCE, "retirement"),
        ToolItem("inflation", "通胀计算器", Icons.Outlined.TrendingDown, "通货膨胀购买力", ToolCategory.FINANCE, "inflation"),
        ToolItem("exchange_rate", "汇率换算", Icons.Outlined.CurrencyExchange, "实时汇率", ToolCategory.FINANCE, "exchange_rate"),
        ToolItem("income_tax", "个人所得税", Icons.Outlined.Receipt, "工资/年终奖税", ToolCategory.FINANCE, "income_tax"),
        ToolItem("vat", "增值税计算", Icons.Outlined.Calculate, "含税价/不含税价", ToolCategory.FINANCE, "vat"),

        // ── 健康工具 (8) ──
        ToolItem("bmi_calc", "BMI计算器", Icons.Outlined.MonitorWeight, "体质指数", ToolCategory.HEALTH, "bmi_calc"),
        ToolItem("bmr_calc", "BMR基础代谢", Icons.Outlined.LocalFireDepartment, "每日基础代谢率", ToolCategory.HEALTH, "bmr_calc"),
        ToolItem("tdee_calc", "TDEE计算器", Icons.Outlined.DirectionsRun, "每日总热量消耗", ToolCategory.HEALTH, "tdee_calc"),
        ToolItem("body_fat_calc", "体脂率计算", Icons.Outlined.PieChart, "体脂百分比估算", ToolCategory.HEALTH, "body_fat_calc"),
        ToolItem("heart_rate", "心率计算器", Icons.Outlined.Favorite, "最大心率/靶心率", ToolCategory.HEALTH, "heart_rate"),
        ToolItem("water_remind", "饮水提醒", Icons.Outlined.WaterDrop, "每日饮水量追踪", ToolCategory.HEALTH, "water_remind"),
        ToolItem("sleep_calc", "睡眠计算器", Icons.Outlined.Bedtime, "最佳入睡/起床时间", ToolCategory.HEALTH, "sleep_calc"),
        ToolItem("eye_remind", "眼保健操提醒", Icons.Outlined.RemoveRedEye, "用眼休息提醒", ToolCategory.HEALTH, "eye_remind"),

        // ── 学习工具 (8) ──
        ToolItem("pomodoro", "番茄钟", Icons.Outlined.Timer, "25分钟专注工作法", ToolCategory.STUDY, "pomodoro"),
        ToolItem("habit_tracker", "习惯打卡", Icons.Outlined.CheckCircle, "每日习惯追踪", ToolCategory.STUDY, "habit_tracker"),
        ToolItem("spaced_repetition", "艾宾浩斯复习", Icons.Outlined.Psychology, "记忆曲线复习", ToolCategory.STUDY, "spaced_repetition"),
        ToolItem("vocabulary", "单词本", Icons.Outlined.MenuBook, "英语单词背诵", ToolCategory.STUDY, "vocabulary"),
        ToolItem("stroke_order", "汉字笔画", Icons.Outlined.Edit, "汉字笔顺动画", ToolCategory.STUDY, "stroke_order"),
        ToolItem("periodic_table", "化学元素周期表", Icons.Outlined.Science, "元素详情查询", ToolCategory.STUDY, "periodic_table"),
        ToolItem("math_formula", "数学公式大全", Icons.Outlined.Functions, "常用数学公式", ToolCategory.STUDY, "math_formula"),
        ToolItem("physics_const", "物理常量表", Icons.Outlined.Science, "物理常数速查", ToolCategory.STUDY, "physics_const"),

        // ── 娱乐工具 (10) ──
        ToolItem("dice", "骰子", Icons.Outlined.Casino, "1-6面骰子随机", ToolCategory.FUN, "dice"),
        ToolItem("coin", "抛硬币", Icons.Outlined.MonetizationOn, "正/反面随机", ToolCategory.FUN, "coin"),
        ToolItem("lottery_wheel", "大转盘", Icons.Outlined.Loop, "自定义选项抽奖", ToolCategory.FUN, "lottery_wheel"),
        ToolItem("rps", "石头剪刀布", Icons.Outlined.BackHand, "AI对战", ToolCategory.FUN, "rps"),
        ToolItem("puzzle_15", "数字华容道", Icons.Outlined.GridOn, "15数字滑动拼图", ToolCategory.FUN, "puzzle_15"),
        ToolItem("game_2048", "2048", Icons.Outlined.Refresh, "数字合并游戏", ToolCategory.FUN, "game_2048"),
        ToolItem("whack_a_mole", "打地鼠", Icons.Outlined.TouchApp, "反应力小游戏", ToolCategory.FUN, "whack_a_mole"),
        ToolItem("reaction_time", "反应力测试", Icons.Outlined.FlashOn, "测量反应速度", ToolCategory.FUN, "reaction_time"),
        ToolItem("tone_generator", "音调发生器", Icons.Outlined.MusicNote, "生成纯音/正弦波", ToolCategory.FUN, "tone_generator"),
        ToolItem("vibration", "频率震动器", Icons.Outlined.Vibration, "振动频率测试", ToolCategory.FUN, "vibration")
    )

    // Linear filter over `allTools` that keeps every entry whose category equals the argument,
    // preserving list order. For example, `SYSTEM` yields the 12 system tools, starting with
    // flashlight and ending with system_update. A category with no entries gives an empty list,
    // not null. A new list is built on every call, so callers that repeat this on each
    // recomposition pay a full scan of 141 items each time.
    fun getByCategory(category: ToolCategory): List<ToolItem> =
        allTools.filter { it.category == category }

    // Returns the first entry, in list order, whose id exactly matches the argument, compared
    // case-sensitively, or null when none does. For example, `getById("rps")` finds the
    // entertainment entry, while `getById("RPS")` returns null. Because `find` stops at the first
    // hit, an entry added later with an id that is already in use could never be returned. Keeping
    // ids unique is what makes this lookup unambiguous.
    fun getById(id: String): ToolItem? =
        allTools.find { it.id == id }

    // Case-insensitive substring search across the name, description and id of every entry,
    // returning matches in `allTools` order. The query is not trimmed or split, so spaces are
    // matched literally: " bmi" with a leading space matches nothing that plain "bmi" matches.
    // Because `String.contains` is true for an empty string, an empty query returns all 141 tools.
    // Like the category filter, every call allocates a fresh list.
    fun search(query: String): List<ToolItem> =
        allTools.filter {
            // The three checks short-circuit left to right, so an entry is kept as soon as any one
            // field matches, and it is never added twice. Worked example: the query "bmi" hits the
            // names 'BMI计算器' of both `bmi` and `bmi_calc`, so both are returned without their ids
            // being checked. The query "qr" hits no name or description, because `ignoreCase` only
            // folds letter case and those fields use 二维码. It falls through to the id check and
            // returns `qr_beautify`, `qr_generate` and `qr_scan`.
            it.name.contains(query, ignoreCase = true) ||
            it.description.contains(query, ignoreCase = true) ||
            it.id.contains(query, ignoreCase = true)
        }
}
